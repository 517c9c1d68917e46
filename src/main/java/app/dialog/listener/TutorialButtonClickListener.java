package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * Click handler that moves the tutorial to its next page. Page bounds are left entirely to
 * showNext.
 */
public final class TutorialButtonClickListener implements View.OnClickListener {
    public final AbstractTutorialDialogFragment fragment;

    /**
     * Creates a new {@link TutorialButtonClickListener} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public TutorialButtonClickListener(final AbstractTutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        fragment.showNext();
    }
}
