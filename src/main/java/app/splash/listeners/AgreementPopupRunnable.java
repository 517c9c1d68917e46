/*
 * Replaces any open popups with a conditions-of-use popup asking the user to agree. The agreement
 * message has the terms-of-use and privacy button labels formatted into it. The popup is wired to
 * four actions: a new AgreementAcceptedRunnable for this activity, plus the activity's
 * exitAppRunnable, termsOfUseRunnable and privacyPolicyRunnable.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.AgreementAcceptedRunnable;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class AgreementPopupRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public AgreementPopupRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // Open popups are dismissed before the agreement popup is created.
        splashscreenActivity.popupHelper.dismissAll();
        // Each button label is fetched twice: once as a format argument for the message and once
        // on its own as a link text.
        splashscreenActivity.popupHelper.createLinkedPopup(PopupWindowHelper.PopupWindowType.CONDITIONS_OF_USE, splashscreenActivity.getText(R.string.SETTINGS_EULA_Default_HL_Title),
                splashscreenActivity.getString(R.string.MESSAGE_Info_PopUp_Agreement, splashscreenActivity.getString(R.string.DIALOG_Default_BTN_TermsOfUse),
                splashscreenActivity.getString(R.string.DIALOG_Default_BTN_Privacy)), splashscreenActivity.getString(R.string.DIALOG_Default_BTN_TermsOfUse),
                splashscreenActivity.getString(R.string.DIALOG_Default_BTN_Privacy), new AgreementAcceptedRunnable(splashscreenActivity), splashscreenActivity.exitAppRunnable,
                splashscreenActivity.termsOfUseRunnable, splashscreenActivity.privacyPolicyRunnable);
    }
}
