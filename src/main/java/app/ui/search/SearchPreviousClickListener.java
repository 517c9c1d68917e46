/*
 * Steps back one page of search results. It clears the activity's stored list position, moves the
 * iterator back by one and shows the result stored at that index.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;

public final class SearchPreviousClickListener implements View.OnClickListener {

    public final AbstractSearchDestinationsFragment fragment;

    @Override
    public void onClick(View view) {
        AbstractSearchDestinationsFragment fragment = this.fragment;
        fragment.activity.setListPosition(-1);
        SearchIterator searchIterator = fragment.searchIterator;
        // Expects position above 0. For example, 2 becomes 1 and results.get(1) is shown; from 0
        // the index would be -1 and get would throw.
        int i = searchIterator.position - 1;
        // The iterator is updated before the lookup, so the next and previous buttons both
        // continue from the page now shown.
        searchIterator.position = i;
        fragment.showResults(searchIterator.results.get(i));
    }

    public SearchPreviousClickListener(AbstractSearchDestinationsFragment fragment) {
        this.fragment = fragment;
    }
}
