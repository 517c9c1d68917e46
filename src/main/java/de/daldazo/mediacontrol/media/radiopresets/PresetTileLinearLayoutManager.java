/*
 * Linear layout manager whose smooth scroll to a position snaps the target item to the centre of
 * the list.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nshmura.snappysmoothscroller.LinearLayoutScrollVectorDetector;
import com.nshmura.snappysmoothscroller.SnapType;
import com.nshmura.snappysmoothscroller.SnappySmoothScroller;

public class PresetTileLinearLayoutManager extends LinearLayoutManager {
    public PresetTileLinearLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerView.State state, final int position) {
        // A new SnappySmoothScroller is built for every call. The vector detector lets the
        // scroller ask this manager which way the target lies.
        final RecyclerView.SmoothScroller smoothScroller = new SnappySmoothScroller.Builder()
                .setPosition(position)
                .setSnapType(SnapType.CENTER)
                .setScrollVectorDetector(new LinearLayoutScrollVectorDetector(this))
                .build(recyclerView.getContext());

        startSmoothScroll(smoothScroller);
    }
}
