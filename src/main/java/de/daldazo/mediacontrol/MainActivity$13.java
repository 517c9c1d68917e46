package de.daldazo.mediacontrol;

/**
 * Posted by returnToSplashscreen so popups are dismissed on the UI thread.
 */
public class MainActivity$13 implements Runnable {

    public final MainActivity activity;

    public MainActivity$13(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.popupHelper.dismissAll();
    }
}
