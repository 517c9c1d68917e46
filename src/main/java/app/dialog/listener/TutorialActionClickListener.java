package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * {@link View.OnClickListener} that shows the previous video during the tutorial show.
 */

public final class TutorialActionClickListener implements View.OnClickListener {

    public final AbstractTutorialDialogFragment fragment;

    /**
     * Creates a new {@link TutorialActionClickListener} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link View.OnClickListener} should be set.
     */
    public TutorialActionClickListener(final AbstractTutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        // Delegates fully to the fragment. No page bounds are checked here.
        fragment.showPrevious();
    }

}
