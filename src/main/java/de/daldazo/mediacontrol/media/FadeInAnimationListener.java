/*
 * When the fade-in on the fragment's animated background ends, this listener starts the paired
 * fade-out, chaining the two into one pulse.
 */
package de.daldazo.mediacontrol.media;

import android.view.animation.Animation;

public class FadeInAnimationListener implements Animation.AnimationListener {

    private final MediaPlayerAndPlaylistFragment fragment;
    private final Animation alphaOut;

    public FadeInAnimationListener(MediaPlayerAndPlaylistFragment fragment, Animation alphaOut) {
        this.fragment = fragment;
        this.alphaOut = alphaOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // refresh leaves the view's own alpha at 0, and an AlphaAnimation scales that alpha, so
        // without this the fade-out would draw nothing.
        fragment.animatedBackground.setAlpha(1.0f);
        fragment.animatedBackground.startAnimation(alphaOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
