/*
 * Click handler that ignores which view was clicked and clears the selection in the search-result
 * details fragment by calling onNoSelection.
 */
package app.destinations.search;

import android.view.View;

import de.daldazo.mediacontrol.destinations.search.SearchResultDetailsFragment;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultDetailsFragment fragment;

    public SearchResultClickListener(SearchResultDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onNoSelection();
    }
}
