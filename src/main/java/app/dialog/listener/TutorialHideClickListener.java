package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * Click handler that closes the tutorial dialog after making the black overlay fully opaque and
 * visible again.
 */
public final class TutorialHideClickListener implements View.OnClickListener {
    public final AbstractTutorialDialogFragment fragment;

    /**
     * Creates a new {@link TutorialHideClickListener} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public TutorialHideClickListener(final AbstractTutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Restores the {@link AbstractTutorialDialogFragment#blackOverlay} and dismisses the dialog.
     *
     * @param v the {@link View} element on which the
     *          {@link View.OnClickListener} is set.
     */
    @Override
    public void onClick(final View v) {
        // Alpha is restored first because TutorialPlaybackRunnable can leave the overlay at alpha
        // 0, where visibility alone would keep it transparent.
        fragment.blackOverlay.setAlpha(1f);
        UIHelper.setVisibility(fragment.blackOverlay, View.VISIBLE);
        fragment.getDialog().dismiss();
    }
}
