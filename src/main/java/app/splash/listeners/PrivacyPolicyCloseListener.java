/*
 * Reacts to the privacy policy dialog closing. It detaches itself from the dialog, then resumes
 * startup or hides the buttons, depending on whether the presenter reports the agreement as
 * accepted.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;

import java.util.Objects;

public final class PrivacyPolicyCloseListener implements PrivacyPolicyDialogFragment.OnCloseListener {
    public final SplashscreenActivity activity;
    public final PrivacyPolicyDialogFragment dialog;

    public PrivacyPolicyCloseListener(SplashscreenActivity splashscreenActivity, PrivacyPolicyDialogFragment privacyPolicyDialogFragment) {
        this.activity = splashscreenActivity;
        this.dialog = privacyPolicyDialogFragment;
    }

    @Override
    public final void close() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // Throws before the dialog is touched when the activity is null.
        Objects.requireNonNull(splashscreenActivity);
        // Clearing the field leaves the dialog without a reference to this listener before either
        // branch runs.
        this.dialog.closeListener = null;
        // Once the agreement is accepted, closing the policy continues startup. Otherwise control
        // goes back to the agreement popup.
        if (splashscreenActivity.presenter.isAgreementAccepted()) {
            splashscreenActivity.onServiceBound();
        } else {
            splashscreenActivity.hideButtons();
        }
    }
}
