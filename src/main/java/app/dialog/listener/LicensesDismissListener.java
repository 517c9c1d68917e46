package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.LicensesDialogFragment;

/**
 * {@link View.OnClickListener} to dismiss the {@link LicensesDialogFragment} when clicked.
 */
public final class LicensesDismissListener implements View.OnClickListener {
    public final LicensesDialogFragment fragment;

    /**
     * Creates a new {@link LicensesDismissListener} for the given
     * {@link LicensesDialogFragment}.
     *
     * @param fragment the {@link LicensesDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public LicensesDismissListener(final LicensesDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Close the {@link LicensesDialogFragment}.
     *
     * @param v the {@link View} element on which the {@link View.OnClickListener} is set.
     */
    @Override
    public void onClick(final View v) {
        // getDialog returns null when no dialog exists, for example after a dismiss. The check
        // makes a repeated tap harmless.
        if (fragment.getDialog() != null) {
            fragment.getDialog().dismiss();
        }
    }
}
