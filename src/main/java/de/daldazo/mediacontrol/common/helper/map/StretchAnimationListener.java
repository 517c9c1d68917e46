/*
 * Marks that a stretch animation is running: when an animation it listens to starts, it sets the
 * shared AbstractRouteInfoHelper.isAnimating flag, while end and repeat leave that flag unchanged.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.view.animation.Animation;

public final class StretchAnimationListener implements Animation.AnimationListener {
    public StretchAnimationListener() {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AbstractRouteInfoHelper.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
