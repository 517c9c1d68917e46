/*
 * Runnable that, when run, tells the given activity's popup helper to dismiss all of its popups.
 */
package de.daldazo.mediacontrol;

public class DismissPopupsRunnable implements Runnable {

    public final MainActivity activity;

    public DismissPopupsRunnable(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.popupHelper.dismissAll();
    }
}
