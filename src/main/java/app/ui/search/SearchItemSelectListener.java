/*
 * Handles a tap on a search-result row by passing the captured list and the index to the main
 * activity with false as first argument. It then redraws the adapter.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.search.SearchArrayAdapter;

import java.util.List;

public final class SearchItemSelectListener implements View.OnClickListener {

    public final SearchArrayAdapter adapter;
    /**
     * Held from construction, so a later change to the adapter's data does not reach this
     * listener.
     */
    public final List list;
    public final int position;

    public SearchItemSelectListener(SearchArrayAdapter adapter, int position, List list) {
        this.adapter = adapter;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        SearchArrayAdapter searchArrayAdapter = this.adapter;
        ((MainActivity) searchArrayAdapter.activity).postDestinationSearch(false, this.position, this.list, searchArrayAdapter.itemType, null);
        // Rebinds all rows after the activity call returns.
        searchArrayAdapter.notifyDataSetChanged();
    }
}
