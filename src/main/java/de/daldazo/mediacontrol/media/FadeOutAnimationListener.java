/*
 * When the fade-out on the fragment's animated background ends, this listener pins the view's
 * alpha at 0.
 */
package de.daldazo.mediacontrol.media;

import android.view.animation.Animation;

public class FadeOutAnimationListener implements Animation.AnimationListener {

    private final MediaPlayerAndPlaylistFragment fragment;

    public FadeOutAnimationListener(MediaPlayerAndPlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Without this the view would go back to the alpha of 1 set by the fade-in listener once
        // the animation stops applying.
        fragment.animatedBackground.setAlpha(0f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
