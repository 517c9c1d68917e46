/*
 * Smooth scroller that computes a scroll offset placing the target view's center on the center of
 * the scroll box.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that centers the target view in the {@link androidx.recyclerview.widget.RecyclerView}.
 */
public class CenterSmoothScroller extends LinearSmoothScroller {

    public CenterSmoothScroller(Context context) {
        super(context);
    }

    /**
     * snapPreference is ignored. Example: box 0..1000 has center 500; view 800..1000 has center
     * 900; the result is -400, which moves the view up so that its center lands at 500.
     */
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        int boxHeight = boxEnd - boxStart;
        int boxCenter = boxStart + (boxHeight / 2);
        int viewHeight = viewEnd - viewStart;
        return boxCenter - (viewStart + (viewHeight / 2));
    }
}
