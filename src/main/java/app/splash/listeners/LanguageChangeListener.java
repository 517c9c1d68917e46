/*
 * Receives the language chosen in a popup and stores it as the activity's pendingMessage;
 * ResidenceCountryPopupRunnable hands it to the residence-country popup.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class LanguageChangeListener implements PopupWindowHelper.PopupLanguageChangeListener {
    public final SplashscreenActivity activity;

    public LanguageChangeListener(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void onLanguageChanged(String language) {
        // Only the latest value is kept, because each call overwrites the previous one.
        this.activity.pendingMessage = language;
    }
}
