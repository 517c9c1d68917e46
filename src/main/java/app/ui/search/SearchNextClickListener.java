/*
 * Moves to the next page of search results when tapped. It clears the activity's stored list
 * position and shows the page the iterator returns.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;
import de.daldazo.mediacontrol.common.destinations.search.GoogleSearchClient;

public final class SearchNextClickListener implements View.OnClickListener {

    public final AbstractSearchDestinationsFragment fragment;

    @Override
    public void onClick(View view) {
        AbstractSearchDestinationsFragment fragment = this.fragment;
        // A null result means there is no next page; the tap then changes nothing.
        GoogleSearchClient.SearchResult next = fragment.searchIterator.next();
        if (next != null) {
            // -1 is stored before the new page is shown, so the earlier scroll position is not
            // reused for it.
            fragment.activity.setListPosition(-1);
            fragment.showResults(next);
        }
    }

    public SearchNextClickListener(AbstractSearchDestinationsFragment fragment) {
        this.fragment = fragment;
    }
}
