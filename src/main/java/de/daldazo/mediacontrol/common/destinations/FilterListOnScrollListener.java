package de.daldazo.mediacontrol.common.destinations;

import android.view.View;
import android.widget.AbsListView;

/**
 * Filter List scroll listener.
 */
public class FilterListOnScrollListener implements AbsListView.OnScrollListener {
 
	/** whether the first list item is the first visible one */
	public boolean firstItemIsFirst;
	/** whether more than half of the first list item is visible */
	public boolean firstItemHalfVisible;

	/**
	 * OnScrollListener constructor.
	 */
	public FilterListOnScrollListener() {
		// do nothing
	}

	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState == SCROLL_STATE_IDLE) {
			if (!firstItemHalfVisible && firstItemIsFirst) {
				view.setSelection(1);
			}
		}
	}
 
	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (firstVisibleItem == 0) {
			// Half visible means the first child's bottom edge lies below half its height.
			// Example: height 100 and bottom 60 gives true.
			View firstView = view.getChildAt(0);
			if (firstView != null && (firstView.getBottom() > firstView.getHeight() / 2)) {
				firstItemHalfVisible = true;
			} else {
				firstItemHalfVisible = false;
			}
			// Any other first visible position clears firstItemIsFirst and leaves
			// firstItemHalfVisible unchanged.
			firstItemIsFirst = true;
		} else {
			firstItemIsFirst = false;
		}
	}
}
