// Stand-in for com.nshmura:snappysmoothscroller (not served): only what PresetTileLinearLayoutManager calls,
// built on RecyclerView's LinearSmoothScroller.
package com.nshmura.snappysmoothscroller;

/** Where the target item ends up in the list's visible area. */
public enum SnapType {
    START, END, CENTER, VISIBLE
}
