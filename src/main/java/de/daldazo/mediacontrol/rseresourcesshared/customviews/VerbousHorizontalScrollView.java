package de.daldazo.mediacontrol.rseresourcesshared.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;

import java.util.Set;

/**
 * A {@link HorizontalScrollView} offering very verbous interfaces for getting notified on it's scrolling state
 */
public class VerbousHorizontalScrollView extends HorizontalScrollView {


    /**
     * Concurrent sets allow listeners to be added or removed from another thread while a
     * notification loop iterates.
     */
    public final Set<VerbousHorizontalScrollViewListener> verbousListeners = new ConcurrentSet<>();
    public final Set<VeryVerbousHorizontalScrollViewListener> veryVerbousListeners = new ConcurrentSet<>();
    public VerbousHorizontalScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Inteface definition for a callback to be invoked by a VerbousHorizontalScrollView when a scroll event
     * is detected.
     */
    public interface VerbousHorizontalScrollViewListener{

        void onScrollDetected();
    }


    /**
     * Inteface definition for a callback to be invoked by a VerbousHorizontalScrollView when a scroll event
     * occurs.
     */
    public interface VeryVerbousHorizontalScrollViewListener {

        /**
         * Called when the scroll position of this view changes.
         *
         * @param scrollX The current horizontal scroll origin.
         * @param scrollY The current vertical scroll origin.
         * @param oldX The previous horizontal scroll origin.
         * @param oldY The previous vertical scroll origin.
         */
        void onScrolled(int scrollX, int scrollY, int oldX, int oldY);
    }

    @Override
    public final void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Listeners are notified only when the position actually changed, and null entries are
        // skipped.
        if (l != oldl || t != oldt){
            // Plain listeners get a bare notification before the detailed listeners receive the
            // new and old scroll origins.
            for (VerbousHorizontalScrollViewListener v : verbousListeners){
                if (v != null){
                    v.onScrollDetected();
                }
            }
            for (VeryVerbousHorizontalScrollViewListener v : veryVerbousListeners) {
                if (v != null) {
                    v.onScrolled(l, t, oldl, oldt);
                }
            }
        }
    }
}
