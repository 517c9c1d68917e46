package app.dialog.listener;

import android.media.MediaPlayer;

import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * {@link MediaPlayer.OnPreparedListener} that starts the video with a 2.5 second delay.
 */
public final class TutorialDelayedStartListener
        implements MediaPlayer.OnPreparedListener {

    public final AbstractTutorialDialogFragment fragment;
    /**
     * Page index captured when the delay is scheduled. TutorialPlaybackRunnable compares it with
     * currentIndex so that a page left during the delay is not reset.
     */
    public final byte token;
    public final boolean autoPlay;

    /**
     * Creates a new {@link TutorialDelayedStartListener} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link MediaPlayer.OnPreparedListener} should be set.
     * @param token    index of the tutorial page the delayed start belongs to.
     * @param autoPlay {@code true} to auto start playing the video, {@code false} otherwise
     */
    public TutorialDelayedStartListener(final AbstractTutorialDialogFragment fragment,
                                        final byte token, final boolean autoPlay) {
        this.fragment = fragment;
        this.token = token;
        this.autoPlay = autoPlay;
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        // Posted on the video view, so the runnable runs on the UI thread. 2500L is milliseconds,
        // the 2.5 second delay.
        fragment.videoView.postDelayed(
                new TutorialPlaybackRunnable(fragment, token, autoPlay), 2500L);
    }
}
