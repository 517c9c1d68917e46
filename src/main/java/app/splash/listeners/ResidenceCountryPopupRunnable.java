/*
 * Shows the residence-country popup, titled with the language selection text.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class ResidenceCountryPopupRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public ResidenceCountryPopupRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // Two callbacks are wired in: AnalyticsStartRunnable, which closes popups and resumes
        // startup, and LanguageChangeListener, which stores the chosen language on the activity.
        // No popups are dismissed first.
        splashscreenActivity.popupHelper.createResidenceCountryPopup(PopupWindowHelper.PopupWindowType.RESIDENCE_COUNTRY, splashscreenActivity.getText(R.string.DIALOG_Default_Language_Selection), new AnalyticsStartRunnable(this.activity), new LanguageChangeListener(this.activity));
    }
}
