/*
 * Lets pages change only through swipes that start near the left or right edge, so drags elsewhere
 * reach the child views. The edgeSwipe flag, set on each down event, then gates both interception
 * and onTouchEvent for the rest of that gesture.
 */
package de.daldazo.mediacontrol.common.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.StreetViewPanoramaView;

import de.daldazo.mediacontrol.common.helper.DisplayMetricsConverter;

public class RseViewPager extends ViewPager {
    /**
     * Width of the strip at each side: 12 dp converted to pixels once, when the view is built.
     */
    public final double edgeWidth = DisplayMetricsConverter.dpToPx(12.0F);
    public boolean edgeSwipe = false;

    public RseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // A StreetViewPanoramaView is reported as scrollable, so ViewPager leaves drags over the
        // panorama to it.
        return v instanceof StreetViewPanoramaView || super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A gesture whose down event is outside both edge strips is never intercepted, and it
        // clears edgeSwipe so onTouchEvent ignores the rest of the gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Example: with a 36 px strip on a 1080 px wide pager, a down at x=20 or x=1050 starts
            // an edge swipe, while x=500 does not.
            this.edgeSwipe = event.getX() < edgeWidth
                    || event.getX() > getMeasuredWidth() - this.edgeWidth;
        }
        if (!this.edgeSwipe) {
            return false;
        }

        try {
            // If the superclass throws IllegalArgumentException, the gesture is handled as a
            // non-edge one from then on.
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            this.edgeSwipe = false;
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a gesture already judged an edge swipe is passed to ViewPager; any other is
        // reported as not handled.
        if (!edgeSwipe) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
