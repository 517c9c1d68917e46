package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.LegalNoticeDialogFragment;

/**
 * {@link View.OnClickListener} to dismiss the {@link LegalNoticeDialogFragment} when clicked.
 */
public final class LegalNoticeDismissListener implements View.OnClickListener {
    public final LegalNoticeDialogFragment fragment;

    /**
     * Creates a new {@link LegalNoticeDismissListener} for the given
     * {@link LegalNoticeDialogFragment}.
     *
     * @param fragment the {@link LegalNoticeDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public LegalNoticeDismissListener(final LegalNoticeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Precondition: the fragment is showing its dialog, because getDialog is dereferenced
        // without a check.
        fragment.getDialog().dismiss();
    }
}
