/*
 * Animates a view opening sideways: each frame sets the view's layout width to a share of a given
 * width, sets its alpha to that same share, and then asks for a new layout.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;

public final class StretchOpenAnimation extends Animation {

    public final View animatedView;
    /**
     * Holds the targetWidth passed to the constructor, which is the width the view grows toward
     * from 0.
     */
    public final int startWidth;

    public StretchOpenAnimation(View view, int targetWidth) {
        this.animatedView = view;
        this.startWidth = targetWidth;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Once FloatPointNumberHelper.isEqual finds the time equal to 1, the width becomes
        // WRAP_CONTENT so the view takes its natural size; before that, startWidth 200 at time 0.5
        // gives width 100.
        animatedView.getLayoutParams().width = FloatPointNumberHelper.isEqual(interpolatedTime, 1f) ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (startWidth * interpolatedTime);
        animatedView.setAlpha(interpolatedTime);
        animatedView.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation framework that this animation changes the view's
        // bounds.
        return true;
    }
}
