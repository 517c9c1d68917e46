/*
 * A privacy-policy accept action for the splash screen. It stores false for
 * KEY_HAS_NEW_PRIVACY_POLICE in the presenter's shared preferences, then hides the spinner. Unlike
 * the agreement action, it leaves the progress view as it is.
 */
package de.daldazo.mediacontrol;

import android.content.SharedPreferences;

import de.daldazo.mediacontrol.common.popups.NamedRunnable;

public class PrivacyPolicyAcceptedRunnable implements NamedRunnable {

    public final SplashscreenActivity activity;

    public PrivacyPolicyAcceptedRunnable(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getPriority() {
        // Same string resource id as the agreement accept action.
        return R.string.MESSAGE_Info_PopUp_Agreement_Accept;
    }

    @Override
    public void run() {
        // Clears KEY_HAS_NEW_PRIVACY_POLICE so that onServiceBound skips the policy next time,
        // then continues to the driver-distraction popup.
        SharedPreferences.Editor editor = activity.presenter.preferences.sharedPreferences.edit();
        editor.putBoolean("KEY_HAS_NEW_PRIVACY_POLICE", false);
        editor.apply();
        activity.hideSpinner();
    }
}
