/*
 * Controls the width of a container view taken from an activity, keeping it between minWidth and
 * maxWidth. The width changes either directly through resizeBy and setWidth, or animated by the
 * inner CustomAnimation, whose listener is this object. Every path changes the one layoutParams
 * object taken from the container. Listeners in fullscreenToggleListeners are told when the width
 * reaches an end. For animation, prepareTo must set the start width and delta before the animation
 * starts, and the start and end callbacks maintain the animating flag. setChildrenHidden hides the
 * container's children while remembering each child's visibility.
 */
package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.Set;

public class SubScreen implements Animation.AnimationListener
{
    public static final String TAG = SubScreen.class.getSimpleName();

    public static interface OnSubScreenFullscreenToggleListener
    {
        public void onFullscreenToggled(boolean toggle);
    }

    public final ViewGroup container;

    public final ViewGroup.LayoutParams layoutParams;

    /**
     * Maps each child's hashCode to its visibility while the children are hidden.
     */
    public final SparseIntArray visibilityStates = new SparseIntArray();

    public final Context context;

    public final Set<OnSubScreenFullscreenToggleListener> fullscreenToggleListeners = new ConcurrentSet<>();

    public final CustomAnimation animation;

    /**
     * Reused buffer for getLocationOnScreen in getScreenX.
     */
    public final int[] screenLocation = new int[2];

    public boolean childrenHidden = false;

    /**
     * Both bounds start at 0, so the caller must set them before resizing, since resizeBy and the
     * state checks compare against them.
     */
    public int maxWidth = 0;

    public int minWidth = 0;

    public TwoFingerHorizontalScrollView scrollView;

    public boolean animating = false;

    public boolean hasMoved = false;

    public final float fullscreenRatio;

    public SubScreen(AppCompatActivity activity, int containerResId, float fullscreenRatio)
    {
        this.container = (ViewGroup) activity.findViewById(containerResId);
        this.layoutParams = container.getLayoutParams();

        // context must be assigned before the animation is created on the line below, because
        // CustomAnimation's initializer reads it for the interpolator.
        this.context = activity.getApplicationContext();

        this.animation = new CustomAnimation();
        this.fullscreenRatio = fullscreenRatio;
    }

    /**
     * A positive displacement narrows the container. Example: with minWidth 100, maxWidth 800 and
     * width 500, a displacement of 50 gives 450, and -400 gives 900, clamped to 800. Nothing
     * happens if the current width is outside the bounds.
     */
    public final void resizeBy(int displacement)
    {
        if (layoutParams.width >= minWidth && layoutParams.width <= maxWidth)
        {
            setWidth(Math.max(Math.min(layoutParams.width - displacement, maxWidth), minWidth));
        }
    }

    public final int getScreenX()
    {
        container.getLocationOnScreen(screenLocation);
        return screenLocation[0];
    }

    public final boolean isMostlyExpanded()
    {
        // Example: with maxWidth 800, this is true for widths above 680.
        return (layoutParams.width > maxWidth * 0.85);
    }

    public final boolean isFullscreen()
    {
        return layoutParams.width == maxWidth;
    }

    public final boolean isPartiallyOpen()
    {
        return !isFullscreen() && !isCollapsed();
    }

    public final boolean isCollapsed()
    {
        return layoutParams.width == minWidth;
    }

    /**
     * Listeners are notified only when the new width equals minWidth (passed false) or maxWidth
     * (passed true). A width in between notifies no one.
     */
    public final void setWidth(int newWidth)
    {
        layoutParams.width = newWidth;
        container.requestLayout();
        if (!isPartiallyOpen())
        {
            final boolean isFulscreen = isFullscreen();
            for (final OnSubScreenFullscreenToggleListener listener : fullscreenToggleListeners)
            {
                if (listener != null)
                {
                    listener.onFullscreenToggled(isFulscreen);
                }
            }
        }
    }

    /**
     * Hide or show the views in this container while keeping the container visible.
     *
     * @param hidden <code>true</code> to hide children, <code>false</code> to show them again.
     */
    public final void setChildrenHidden(boolean hidden)
    {
        if (hidden != childrenHidden)
        {
            childrenHidden = hidden;

            if (hidden)
            {
                visibilityStates.clear();

                for (int i = 0, childCount = container.getChildCount(); i < childCount; i++)
                {
                    View child = container.getChildAt(i);
                    // Keyed by hashCode, so two children with equal hash codes share one saved
                    // state.
                    visibilityStates.put(child.hashCode(), child.getVisibility());
                    UIHelper.setVisibility(child, View.GONE);
                }
            }
            else
            {
                for (int i = 0, childCount = container.getChildCount(); i < childCount; i++)
                {
                    View child = container.getChildAt(i);

                    // -1 marks a child with no saved state, such as one added while hidden, and
                    // that child is shown as VISIBLE.
                    int visibility = visibilityStates.get(child.hashCode(), -1);
                    if(visibility == -1)
                    {
                        UIHelper.setVisibility(child, View.VISIBLE);
                    }
                    else
                    {
                        UIHelper.setVisibility(child, visibility);
                    }
                }

                // Cleared after restoring so a later hide starts from an empty map.
                visibilityStates.clear();
            }
        }
    }

    /**
     * Moves layoutParams.width from startWidth to startWidth + delta over the animation's time,
     * with the pace shaped by the interpolator.
     */
    public final class CustomAnimation extends Animation
    {
        public int startWidth;

        public int delta;

        public final int[] location = new int[2];

        {
            // Runs for 200 ms with cubic acceleration, so it starts slowly.
            setDuration(200);
            setInterpolator(context, android.R.interpolator.accelerate_cubic);
        }

        public int previousWidth;
        public int currentWidth;

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t)
        {
            previousWidth = layoutParams.width;
            // Example: startWidth 300 and a target of 800 give delta 500, so an interpolatedTime
            // of 0.5 yields 550.
            layoutParams.width = Math.round(startWidth + (delta * interpolatedTime));
            currentWidth = layoutParams.width;
            container.requestLayout();

            // Once the container is away from screen x 0 or has moved, scrollView scrolls by this
            // frame's change in width, so scrollView must be set by then.
            if (location[0] != 0 || hasMoved)
            {
                scrollView.scrollBy(currentWidth - previousWidth, 0);
            }
        }

        public void prepareTo(int newWidth)
        {
            startWidth = layoutParams.width;
            delta = newWidth - startWidth;

            container.getLocationOnScreen(location);

            // The |= keeps hasMoved true in later animations once the container has been seen more
            // than 25 px from the left.
            hasMoved |= location[0] > 25;
        }

        @Override
        public boolean willChangeBounds()
        {
            return true;
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        animating = false;
        // Writing the params back triggers layout with the final width.
        container.setLayoutParams(layoutParams);
        // Unlike setWidth, this notifies listeners on every end, including a partly open final
        // width, which reports false.
        for (final OnSubScreenFullscreenToggleListener listener : fullscreenToggleListeners)
        {
            if (listener != null)
            {
                listener.onFullscreenToggled(isFullscreen());
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
        animating = true;
    }

}
