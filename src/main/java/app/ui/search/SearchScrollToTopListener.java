/*
 * Animates the search result list back to its first row when the bound control is tapped.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;

public final class SearchScrollToTopListener implements View.OnClickListener {

    public final AbstractSearchDestinationsFragment fragment;

    public SearchScrollToTopListener(AbstractSearchDestinationsFragment abstractSearchDestinationsFragment) {
        this.fragment = abstractSearchDestinationsFragment;
    }

    @Override
    public void onClick(View view) {
        // Index 0 with offset 0 puts the first row flush with the top edge.
        this.fragment.listView.smoothScrollToPositionFromTop(0, 0);
    }
}
