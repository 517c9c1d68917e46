/*
 * Switches the search between local and worldwide scope, then refreshes the search state so the
 * next query uses the new scope. Any type other than LOCAL switches to LOCAL.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.search.AbstractSearchDestinationsFragment;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;

public final class SearchScopeToggleListener implements View.OnClickListener {

    public final AbstractSearchDestinationsFragment fragment;

    @Override
    public void onClick(View view) {
        AbstractSearchDestinationsFragment abstractSearchDestinationsFragment = this.fragment;
        // LOCAL becomes WORLDWIDE, and every other value, WORLDWIDE included, becomes LOCAL.
        if (abstractSearchDestinationsFragment.searchType == SearchIterator.Type.LOCAL) {
            abstractSearchDestinationsFragment.searchType = SearchIterator.Type.WORLDWIDE;
        } else {
            abstractSearchDestinationsFragment.searchType = SearchIterator.Type.LOCAL;
        }
        // Runs after searchType changes so the fragment updates with the new scope before the
        // iterator and results are cleared.
        abstractSearchDestinationsFragment.onSearchUpdated();
        abstractSearchDestinationsFragment.searchIterator.reset();
        abstractSearchDestinationsFragment.resetSearch();
        // Requests a redraw of the search box so its look can follow the new scope.
        abstractSearchDestinationsFragment.searchBox.invalidate();
    }

    public SearchScopeToggleListener(AbstractSearchDestinationsFragment fragment) {
        this.fragment = fragment;
    }
}
