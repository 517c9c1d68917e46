package app.dialog.listener;

import android.view.View;

import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

/**
 * {@link Runnable} for the 2.5 second {@link android.os.Handler#postDelayed Handler delay} between
 * setting the video data source and the video play back to play.
 */
public final class TutorialPlaybackRunnable implements Runnable {

    public final AbstractTutorialDialogFragment fragment;
    public final byte token;
    public final boolean autoPlay;

    /**
     * Creates a new {@link TutorialPlaybackRunnable} for the given
     * {@link AbstractTutorialDialogFragment}.
     *
     * @param fragment the {@link AbstractTutorialDialogFragment} to which the
     *                 {@link Runnable} should be set.
     * @param token    index of the tutorial page the delayed start belongs to.
     * @param autoPlay {@code true} to auto start playing the video, {@code false} otherwise
     */
    public TutorialPlaybackRunnable(final AbstractTutorialDialogFragment fragment, final byte token,
                                    final boolean autoPlay) {
        this.fragment = fragment;
        this.token = token;
        this.autoPlay = autoPlay;
    }

    public void run() {
        //Only reset the video if the tutorial page has not changed in the meantime
        if (fragment.currentIndex == token) {
            // Pausing and seeking to 0 leaves the first frame showing. savedPosition is cleared to
            // match, so a later resume starts at 0.
            fragment.videoView.pause();
            fragment.videoView.seekTo(0);
            fragment.savedPosition = 0;
            fragment.videoView.setSoundEffectsEnabled(true);
            UIHelper.setVisibility(fragment.videoView, View.VISIBLE);

            if (autoPlay) {
                fragment.videoView.start();
            }
            // Any running animator is cancelled before fragment.animator is replaced, so two sets
            // never drive the same views.
            if (!fragment.videoView.isPlaying()) {
                if (fragment.animator != null && fragment.animator.isStarted()) {
                    fragment.animator.cancel();
                }
                if (autoPlay) {
                    fragment.videoView.start();
                }
                if (!fragment.videoView.isPlaying()) {
                    if (fragment.animator != null && fragment.animator.isStarted()) {
                        fragment.animator.cancel();
                    }
                    // Not playing: the play/pause button and the black overlay are animated so the
                    // user can start the video by tapping.
                    fragment.animator = AnimatorFactory
                            .createAnimatorSet(new AnimatorFactory.AnimationItem(
                                            0,
                                            null,
                                            fragment.playPauseButton
                                    ),
                                    new AnimatorFactory.AnimationItem(
                                            0,
                                            0.3f,
                                            null,
                                            fragment.blackOverlay
                                    ));
                    fragment.animator.start();
                } else {
                    fragment.playPauseButton.setAlpha(0.f);
                    UIHelper.setVisibility(fragment.blackOverlay, View.INVISIBLE);
                    fragment.blackOverlay.setAlpha(0.f);
                }
            } else {
                // Playing: the button goes transparent and the overlay is hidden and zeroed so
                // nothing covers the video.
                fragment.playPauseButton.setAlpha(0.f);
                UIHelper.setVisibility(fragment.blackOverlay, View.INVISIBLE);
                fragment.blackOverlay.setAlpha(0.f);
            }
        }
        // Outside the token check, so controls are re-enabled after every delay, even when the
        // page has changed.
        fragment.playbackEnabled = true;
        fragment.playPauseButton.setOnClickListener(fragment.playPauseClickListener);
    }
}
