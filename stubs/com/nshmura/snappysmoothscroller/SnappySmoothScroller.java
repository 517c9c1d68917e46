// Stand-in for com.nshmura:snappysmoothscroller (not served): only what PresetTileLinearLayoutManager calls,
// built on RecyclerView's LinearSmoothScroller.
package com.nshmura.snappysmoothscroller;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** Smooth scroller that stops with the target item at the start, end or centre of the list. */
public class SnappySmoothScroller extends LinearSmoothScroller {
    private final SnapType snapType;
    private final LinearLayoutScrollVectorDetector detector;

    SnappySmoothScroller(Context context, int position, SnapType snapType, LinearLayoutScrollVectorDetector detector) {
        super(context);
        this.snapType = snapType;
        this.detector = detector;
        setTargetPosition(position);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return detector != null ? detector.computeScrollVectorForPosition(targetPosition) : null;
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapType) {
            case START:
                return boxStart - viewStart;
            case END:
                return boxEnd - viewEnd;
            case CENTER:
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            default:
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
        }
    }

    public static class Builder {
        private int position;
        private SnapType snapType = SnapType.VISIBLE;
        private LinearLayoutScrollVectorDetector detector;

        public Builder setPosition(int position) { this.position = position; return this; }
        public Builder setSnapType(SnapType snapType) { this.snapType = snapType; return this; }
        public Builder setScrollVectorDetector(LinearLayoutScrollVectorDetector detector) { this.detector = detector; return this; }
        public SnappySmoothScroller build(Context context) { return new SnappySmoothScroller(context, position, snapType, detector); }
    }
}
