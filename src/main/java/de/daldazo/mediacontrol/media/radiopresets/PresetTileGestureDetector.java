/*
 * Turns raw gestures on a preset tile into three callbacks on an optional Listener: tap, long
 * press and vertical scroll distance.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PresetTileGestureDetector extends GestureDetector.SimpleOnGestureListener {
    public interface Listener {
        void onScrolled(final float scrollValue);

        void onLongPressed();

        void onTap();
    }

    public Listener listener;

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        if (listener != null) {
            listener.onTap();
        }
        return true;
    }

    @Override
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float v, final float v2) {
        if (listener != null) {
            listener.onScrolled(v2);
        }
        return true;
    }

    @Override
    public void onLongPress(final MotionEvent motionEvent) {
        if (listener != null) {
            listener.onLongPressed();
        }
    }
}
