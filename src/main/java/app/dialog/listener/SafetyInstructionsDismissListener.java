/*
 * Click listener that closes the dialog of a SafetyInstructionsDialogFragment.
 */
package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.SafetyInstructionsDialogFragment;

/**
 * {@link View.OnClickListener} to dismiss the {@link SafetyInstructionsDialogFragment} when
 * clicked.
 */
public final class SafetyInstructionsDismissListener implements View.OnClickListener {

    public final SafetyInstructionsDialogFragment fragment;

    public SafetyInstructionsDismissListener(final SafetyInstructionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // getDialog() is used without a null check, so the fragment's dialog has to exist when the
        // click arrives.
        fragment.getDialog().dismiss();
    }
}
