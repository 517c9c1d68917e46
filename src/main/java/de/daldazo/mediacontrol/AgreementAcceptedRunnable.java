/*
 * An accept action for the splash screen. It hides the progress view and the spinner, and stores
 * false for KEY_FIRST_APP_LAUNCH_WIKI_REMOVED in the presenter's shared preferences.
 */
package de.daldazo.mediacontrol;

import android.content.SharedPreferences;

import de.daldazo.mediacontrol.common.popups.NamedRunnable;

public class AgreementAcceptedRunnable implements NamedRunnable {

    public final SplashscreenActivity activity;

    public AgreementAcceptedRunnable(SplashscreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getPriority() {
        // Returns a string resource id, not a numeric rank.
        return R.string.MESSAGE_Info_PopUp_Agreement_Accept;
    }

    @Override
    public void run() {
        // Resets the connection state, clears KEY_FIRST_APP_LAUNCH_WIKI_REMOVED, then continues to
        // the driver-distraction popup.
        activity.hideProgress();
        SharedPreferences.Editor editor = activity.presenter.preferences.sharedPreferences.edit();
        editor.putBoolean("KEY_FIRST_APP_LAUNCH_WIKI_REMOVED", false);
        // apply writes to disk in the background, but the new value can be read from memory at
        // once.
        editor.apply();
        activity.hideSpinner();
    }
}
