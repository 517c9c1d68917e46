package de.daldazo.mediacontrol.media.browser.wlan;

import android.view.animation.Animation;

import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;

import java.util.TreeMap;

/**
 * Keeps track of animations applied to the content items in order to make sure the same animations don't run twice on the same item.
 */
public class AnimationManager {

    /**
     * Holds an entry and its animations.
     */
    public class EntryAndItsAnimation {

        /**
         * The entry.
         */
        public final WlanEntry entry;

        /**
         * The fade-in animation.
         */
        public final Animation fadeInAnimation;

        /**
         * The fade-out animation.
         */
        public final Animation fadeOutAnimation;

        /**
         * Constructs a new instance of the EntryAndItsAnimation from the given parameters.
         *
         * @param entry            The entry.
         * @param fadeInAnimation  The fade-in animation.
         * @param fadeOutAnimation The fade-out animation.
         */
        public EntryAndItsAnimation(final WlanEntry entry,
                                    final Animation fadeInAnimation,
                                    final Animation fadeOutAnimation) {
            this.entry = entry;
            this.fadeInAnimation = fadeInAnimation;
            this.fadeOutAnimation = fadeOutAnimation;
        }
    }

    /**
     * Listener for cancelled animations.
     */
    public interface OnAnimationCancelledListener {

        /**
         * Callback method which is invoked whenever an animation is cancelled.
         *
         * @param wlanEntry the entry.
         */
        void onAnimationCancelled(WlanEntry wlanEntry);
    }

    /**
     * Cancelled animation listener.
     */
    public OnAnimationCancelledListener listener;

    /**
     * Constructs a new instance of the animation manager from the given parameters.
     *
     * @param listener Cancelled animation listener.
     */
    public AnimationManager(OnAnimationCancelledListener listener) {
        // listener may be null; cancelAnimation checks it before use.
        this.listener = listener;
    }

    /**
     * Used for storing all animations on items in the list.
     */
    public final TreeMap<Long, EntryAndItsAnimation> animations = new TreeMap<>();

    /**
     * Cancels an animation.
     *
     * @param entryAndItsAnimation the animation data.
     */
    public void cancelAnimation(final EntryAndItsAnimation entryAndItsAnimation) {
        // Only the phase still running is cancelled. Fade-in is checked first, and if both have
        // ended nothing happens.
        if (!entryAndItsAnimation.fadeInAnimation.hasEnded()) {
            // fade in animation is still running, so we cancel it
            entryAndItsAnimation.fadeInAnimation.setAnimationListener(null);
            // The listener is cleared first because Animation.cancel() reports the end to its
            // listener. Otherwise the fade-in end callback would also run and start the fade-out.
            // The notification below stands in for that callback.
            entryAndItsAnimation.fadeInAnimation.cancel();

            // we have cancelled a fade-in animation, so the listener is notified about its entry
            if (listener != null) {
                listener.onAnimationCancelled(entryAndItsAnimation.entry);
            }
        } else if (!entryAndItsAnimation.fadeOutAnimation.hasEnded()) {
            // The fade-out keeps its listener, so cancelling it still runs its end callback.
            entryAndItsAnimation.fadeOutAnimation.cancel();
        }
    }

}
