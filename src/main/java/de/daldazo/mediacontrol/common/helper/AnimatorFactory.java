package de.daldazo.mediacontrol.common.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds fade animators that bring views to a target visibility: a view that becomes visible is
 * made visible when the fade starts, a view that is hidden gets its visibility when the fade ends.
 */
public final class AnimatorFactory {

    public static final long DURATION = 300;

    /**
     * One view faded to a visibility. fadeIn true fades to fully opaque, false to transparent, and
     * null decides by the visibility (VISIBLE fades in). An alpha given fades to that alpha.
     */
    public static class AnimationItem {
        public final int visibility;
        public final float alpha;
        public final View view;

        public AnimationItem(int visibility, Boolean fadeIn, View view) {
            this(visibility, (fadeIn != null ? fadeIn : visibility == View.VISIBLE) ? 1f : 0f, fadeIn, view);
        }

        public AnimationItem(int visibility, float alpha, Boolean fadeIn, View view) {
            this.visibility = visibility;
            this.alpha = alpha;
            this.view = view;
        }

        public Animator createAnimator() {
            final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), alpha);
            animator.setDuration(DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (visibility == View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(visibility);
                }
            });
            return animator;
        }
    }

    /**
     * All items played together; null items are left out. onStart (may be null) runs when the
     * set starts.
     */
    public static Animator build(final Runnable onStart, AnimationItem... items) {
        AnimatorSet set = (AnimatorSet) createAnimatorSet(items);
        if (onStart != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    onStart.run();
                }
            });
        }
        return set;
    }

    /**
     * All items played together; null items are left out.
     */
    public static Animator createAnimatorSet(AnimationItem... items) {
        List<Animator> animators = new ArrayList<>();
        for (AnimationItem item : items) {
            if (item != null) {
                animators.add(item.createAnimator());
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    /**
     * The views faded together to the visibility, see {@link AnimationItem}.
     */
    public static Animator createVisibilityAnimator(int visibility, Boolean fadeIn, View... views) {
        AnimationItem[] items = new AnimationItem[views.length];
        for (int i = 0; i < views.length; i++) {
            items[i] = new AnimationItem(visibility, fadeIn, views[i]);
        }
        return views.length == 1 ? items[0].createAnimator() : createAnimatorSet(items);
    }
}
