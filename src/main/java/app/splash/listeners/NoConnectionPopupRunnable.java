/*
 * Closes any open popups, then shows the no-connection help popup using the message held by the
 * activity's NoConnectionPopupHelper.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.NoConnectionPopupHelper;
import de.daldazo.mediacontrol.common.popups.NoConnectionHelpRunnable;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class NoConnectionPopupRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public NoConnectionPopupRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        splashscreenActivity.popupHelper.dismissAll();
        NoConnectionPopupHelper noConnectionPopupHelper = splashscreenActivity.noConnectionPopup;
        // The created window is stored back on the helper, so the helper holds a reference to the
        // popup it showed. The button action is a NoConnectionHelpRunnable built around that same
        // helper. The popup is created through the helper's own popupHelper rather than the
        // activity's.
        noConnectionPopupHelper.popupWindow = noConnectionPopupHelper.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.NO_CONNECTION_HELP_OK, noConnectionPopupHelper.message, null, false, new NoConnectionHelpRunnable(noConnectionPopupHelper));
    }
}
