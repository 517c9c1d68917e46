/*
 * Reacts to the terms-of-use dialog closing. It detaches itself from the dialog, then resumes
 * startup or hides the buttons, depending on whether the presenter reports the agreement as
 * accepted.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.preferences.TermsOfUseDialogFragment;

import java.util.Objects;

public final class TermsOfUseCloseListener implements TermsOfUseDialogFragment.OnCloseListener {
    public final SplashscreenActivity activity;
    public final TermsOfUseDialogFragment dialog;

    public TermsOfUseCloseListener(SplashscreenActivity splashscreenActivity, TermsOfUseDialogFragment termsOfUseDialogFragment) {
        this.activity = splashscreenActivity;
        this.dialog = termsOfUseDialogFragment;
    }

    @Override
    public final void close() {
        SplashscreenActivity splashscreenActivity = this.activity;
        // Throws before the dialog is touched when the activity is null.
        Objects.requireNonNull(splashscreenActivity);
        // Clearing the field leaves the dialog without a reference to this listener before either
        // branch runs.
        this.dialog.closeListener = null;
        // Once the agreement is accepted, closing the terms continues startup. Otherwise control
        // goes back to the agreement popup.
        if (splashscreenActivity.presenter.isAgreementAccepted()) {
            splashscreenActivity.onServiceBound();
        } else {
            splashscreenActivity.hideButtons();
        }
    }
}
