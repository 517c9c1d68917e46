/*
 * Replaces open popups with a single-button popup; the text comes from a string resource id and
 * the actions are passed through unchanged.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class OneButtonPopupRunnable implements Runnable {
    public final SplashscreenActivity activity;
    /**
     * The array is kept by reference, not copied, and is handed as-is to createPopup.
     */
    public final Runnable[] buttonActions;
    /**
     * Resolved with getText only when run, not at construction, so the text follows the activity's
     * resources at that moment.
     */
    public final int messageResId;

    public OneButtonPopupRunnable(SplashscreenActivity splashscreenActivity, int messageResId, Runnable[] buttonActions) {
        this.activity = splashscreenActivity;
        this.messageResId = messageResId;
        this.buttonActions = buttonActions;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        splashscreenActivity.popupHelper.dismissAll();
        splashscreenActivity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, splashscreenActivity.getText(this.messageResId), null, false, this.buttonActions);
    }
}
