package app.dialog.listener;

import android.media.MediaPlayer;
import android.view.View;

import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * When the video ends, this returns the tutorial to its start state and hides the play/pause
 * button until the video is prepared again.
 */
public final class TutorialVideoCompletionListener
        implements MediaPlayer.OnCompletionListener {
    public final AbstractTutorialDialogFragment fragment;

    /**
     * Creates a new {@link TutorialVideoCompletionListener} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link MediaPlayer.OnCompletionListener} should be set.
     */
    public TutorialVideoCompletionListener(final AbstractTutorialDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        fragment.pauseVideo();

        // Cleared so the reloaded video starts from the beginning rather than the old position.
        fragment.savedPosition = 0;
        // Detached while the video reloads. TutorialPreparedListener attaches it again once
        // preparation finishes.
        fragment.playPauseButton.setOnClickListener(null);
        fragment.playPauseButton.setVisibility(View.GONE);
        fragment.videoView.setVideoURI(fragment.videoUri);
    }
}
