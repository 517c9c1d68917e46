/*
 * Shows the driver-distraction disclaimer popup; its button runs PresenterReadyTask, which records
 * that the agreement was accepted.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class DriverDistractionPopupRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public DriverDistractionPopupRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // The returned popup gets PerformClickOutsideListener as its touch interceptor, so every
        // touch event on it also triggers a click on the intercepted view. Open popups are not
        // dismissed first.
        splashscreenActivity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.DRIVER_DISTRACTION_INFO, splashscreenActivity.getText(R.string.MESSAGE_Info_PopUp_AgreementDisclaimer), null, false, new PresenterReadyTask(splashscreenActivity)).setTouchInterceptor(PerformClickOutsideListener.INSTANCE);
    }
}
