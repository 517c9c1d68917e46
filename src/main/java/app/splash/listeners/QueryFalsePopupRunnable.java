/*
 * Replaces open popups with a one-button popup for a false query answer; its button only dismisses
 * all popups.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class QueryFalsePopupRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public QueryFalsePopupRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        splashscreenActivity.popupHelper.dismissAll();
        // OutsideTouchListener lets touches on the popup's visible area through and consumes
        // touches outside it.
        splashscreenActivity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, splashscreenActivity.getText(R.string.MESSAGE_Info_PopUp_QueryAnswerFalse), null, false, () -> splashscreenActivity.popupHelper.dismissAll()).setTouchInterceptor(OutsideTouchListener.INSTANCE);
    }
}
