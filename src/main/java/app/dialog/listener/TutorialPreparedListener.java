package app.dialog.listener;

import android.media.MediaPlayer;
import android.view.View;

import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * {@link MediaPlayer.OnPreparedListener} that shows the play/pause button as soon as the video
 * has been prepared.
 */
public final class TutorialPreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final AbstractTutorialDialogFragment fragment;

    /**
     * Creates a new {@link TutorialPreparedListener} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link MediaPlayer.OnPreparedListener} should be set.
     */
    public TutorialPreparedListener(final AbstractTutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        // The click listener is attached only here, so taps cannot reach a video that is not
        // prepared. TutorialVideoCompletionListener removes it again at the end.
        fragment.playPauseButton.setOnClickListener(fragment.playPauseClickListener);
        fragment.playPauseButton.setVisibility(View.VISIBLE);
    }
}
