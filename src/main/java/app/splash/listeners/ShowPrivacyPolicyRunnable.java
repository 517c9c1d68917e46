/*
 * Shows a conditions-of-use popup about the privacy policy, with the policy link text embedded in
 * its message.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.PrivacyPolicyAcceptedRunnable;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public final class ShowPrivacyPolicyRunnable implements Runnable {
    public final SplashscreenActivity activity;

    public ShowPrivacyPolicyRunnable(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        PopupWindowHelper popupWindowHelper = splashscreenActivity.popupHelper;
        PopupWindowHelper.PopupWindowType popupWindowType = PopupWindowHelper.PopupWindowType.CONDITIONS_OF_USE;
        String title = splashscreenActivity.getString(R.string.SETTINGS_EULA_Default_HL_Title);
        // The link text is the message's format argument and is also passed separately as the link
        // label.
        String message = splashscreenActivity.getString(R.string.DIALOG_Default_Info_PrivacyPolicy, splashscreenActivity.getString(R.string.DIALOG_Default_Link_PrivacyPolicy));
        String linkText = splashscreenActivity.getString(R.string.DIALOG_Default_Link_PrivacyPolicy);
        // Only one link label is given, with null in the second label slot. After it come the
        // activity's exitAppRunnable, a new PrivacyPolicyAcceptedRunnable and the activity's
        // privacyPolicyRunnable, in that order. Open popups are not dismissed first.
        popupWindowHelper.createLinkedPopup(popupWindowType, title, message, linkText, null, splashscreenActivity.exitAppRunnable, new PrivacyPolicyAcceptedRunnable(splashscreenActivity), splashscreenActivity.privacyPolicyRunnable);
    }
}
