package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.PrivacyPolicyDialogFragment;

/**
 * {@link View.OnClickListener} to dismiss the {@link PrivacyPolicyDialogFragment} when clicked.
 */
public final class PrivacyPolicyDismissListener implements View.OnClickListener {
    public final PrivacyPolicyDialogFragment fragment;

    /**
     * Creates a new {@link PrivacyPolicyDismissListener} for the given
     * {@link PrivacyPolicyDialogFragment}.
     *
     * @param fragment the {@link PrivacyPolicyDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public PrivacyPolicyDismissListener(final PrivacyPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Precondition: the fragment is showing its dialog, because getDialog is dereferenced
        // without a check.
        fragment.getDialog().dismiss();
    }
}
