/*
 * Shows a one-button connection-lost popup whose button clears the presenter's debugMode flag
 * through ClearPendingFlagRunnable.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class ConnectionLostPopupRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public ConnectionLostPopupRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // Unlike OneButtonPopupRunnable, this does not call dismissAll before creating its popup.
        splashscreenActivity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, splashscreenActivity.getText(R.string.MESSAGE_Info_PopUp_ConnectionLost), null, false, new ClearPendingFlagRunnable(splashscreenActivity));
    }
}
