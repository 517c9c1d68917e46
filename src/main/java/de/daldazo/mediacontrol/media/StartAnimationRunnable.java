/*
 * When run, this starts the given animation on the fragment's animated background; refresh hands
 * it to RseApplication.uiThreadRunner to start the fade-in.
 */
package de.daldazo.mediacontrol.media;

import android.view.animation.Animation;

public class StartAnimationRunnable implements Runnable {

    private final MediaPlayerAndPlaylistFragment fragment;
    private final Animation alphaIn;

    public StartAnimationRunnable(MediaPlayerAndPlaylistFragment mediaPlayerAndPlaylistFragment, Animation alphaIn) {
        this.fragment = mediaPlayerAndPlaylistFragment;
        this.alphaIn = alphaIn;
    }

    @Override
    public void run() {
        fragment.animatedBackground.startAnimation(alphaIn);
    }
}
