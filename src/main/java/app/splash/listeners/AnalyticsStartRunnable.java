/*
 * Closes popups, resumes startup through the activity's onServiceBound, then constructs an
 * AnalyticsUtils instance.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

public final class AnalyticsStartRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public AnalyticsStartRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        splashscreenActivity.popupHelper.dismissAll();
        // ResidenceCountryPopupRunnable passes this runnable as the confirm action of the
        // residence-country popup.
        splashscreenActivity.onServiceBound();
        // Created only for its construction side effects.
        new AnalyticsUtils();
    }
}
