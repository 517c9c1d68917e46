/*
 * Turns off the splash presenter's debugMode flag; ConnectionLostPopupRunnable uses this as the
 * button action of its connection-lost popup.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;

public final class ClearPendingFlagRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public ClearPendingFlagRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        this.activity.presenter.debugMode = false;
    }
}
