/*
 * Handles a tap on a search-result row. It sends the whole result list, the row index and the
 * adapter's item type to the main activity, with true as first argument.
 */
package app.ui.search;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.search.SearchArrayAdapter;

import java.util.List;

public final class SearchItemOpenListener implements View.OnClickListener {

    public final SearchArrayAdapter adapter;
    /**
     * Result list captured when the listener is built; the tap sends this list, not the adapter's
     * current contents.
     */
    public final List list;
    public final int position;

    public SearchItemOpenListener(SearchArrayAdapter adapter, int position, List list) {
        this.adapter = adapter;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        // Unlike SearchItemSelectListener, this does not redraw the adapter afterwards.
        SearchArrayAdapter searchArrayAdapter = this.adapter;
        ((MainActivity) searchArrayAdapter.activity).postDestinationSearch(true, this.position, this.list, searchArrayAdapter.itemType, null);
    }
}
