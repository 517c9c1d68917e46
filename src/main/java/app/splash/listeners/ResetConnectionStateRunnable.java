package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;

public final class ResetConnectionStateRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public ResetConnectionStateRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // disabledByUser is cleared before the popup is dismissed, so the flag is already false during
        // dismissal.
        splashscreenActivity.presenter.disabledByUser = false;
        splashscreenActivity.popupHelper.dismissAll();
    }
}
