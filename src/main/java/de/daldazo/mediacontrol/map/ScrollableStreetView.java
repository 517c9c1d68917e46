package de.daldazo.mediacontrol.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.StreetViewPanoramaView;

/**
 * A Street View panorama inside a scrolling details page: while a finger is on the panorama the
 * page does not scroll, so a drag turns the panorama instead.
 */
public class ScrollableStreetView extends StreetViewPanoramaView {

    public ScrollableStreetView(Context context) {
        super(context);
    }

    public ScrollableStreetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (getParent() != null) {
            final int action = event.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(event);
    }
}
