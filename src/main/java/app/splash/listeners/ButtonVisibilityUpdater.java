/*
 * Applies one snapshot of splash-screen state, captured as four flags at construction, so it can
 * be posted and run later. The flags drive the loading indicator's spinning and animation and the
 * visibility of the reconnect, offline-mode and tutorial buttons.
 */
package app.splash.listeners;

import android.view.View;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

public final class ButtonVisibilityUpdater implements Runnable {
    public final SplashscreenActivity activity;
    public final boolean daisyActive;
    public final boolean offlineVisible;
    public final boolean reconnectVisible;
    public final boolean tutorialVisible;

    /**
     * Parameter order differs from field order: reconnect comes before offline, so callers pass
     * (daisy, reconnect, offline, tutorial).
     */
    public ButtonVisibilityUpdater(SplashscreenActivity splashscreenActivity, boolean daisyActive, boolean reconnectVisible, boolean offlineVisible, boolean tutorialVisible) {
        this.activity = splashscreenActivity;
        this.daisyActive = daisyActive;
        this.reconnectVisible = reconnectVisible;
        this.offlineVisible = offlineVisible;
        this.tutorialVisible = tutorialVisible;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        LoadingIndicatorImageView ivDaisy = splashscreenActivity.ivDaisy;
        // daisyActive drives both the spinning of ivDaisy and the visibility of loadingAnimation,
        // so the two stay in step.
        if (this.daisyActive) {
            ivDaisy.startSpinning();
        } else {
            ivDaisy.stopSpinning();
        }
        // Hidden buttons use INVISIBLE rather than GONE, so they keep their space in the layout.
        // For example, (true, false, true, false) spins the indicator, shows the offline button
        // and the loading animation, and hides reconnect and tutorial.
        splashscreenActivity.buttonReconnect.setVisibility(this.reconnectVisible ? View.VISIBLE : View.INVISIBLE);
        splashscreenActivity.buttonOfflineMode.setVisibility(this.offlineVisible ? View.VISIBLE : View.INVISIBLE);
        splashscreenActivity.buttonTutorial.setVisibility(this.tutorialVisible ? View.VISIBLE : View.INVISIBLE);
        splashscreenActivity.loadingAnimation.setVisibility(this.daisyActive ? View.VISIBLE : View.INVISIBLE);
    }
}
