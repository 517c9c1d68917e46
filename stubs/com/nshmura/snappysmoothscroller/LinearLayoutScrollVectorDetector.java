// Stand-in for com.nshmura:snappysmoothscroller (not served): only what PresetTileLinearLayoutManager calls,
// built on RecyclerView's LinearSmoothScroller.
package com.nshmura.snappysmoothscroller;

import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;

/** The direction to scroll in to reach a position, taken from a LinearLayoutManager. */
public class LinearLayoutScrollVectorDetector {
    private final LinearLayoutManager layoutManager;

    public LinearLayoutScrollVectorDetector(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }
}
