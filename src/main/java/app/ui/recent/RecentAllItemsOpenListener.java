/*
 * Handles a tap on a recent row by marking it selected in the adapter. It then asks the main
 * activity to search with the full recent-address list, the tapped index and true as first
 * argument, in the same way RecentAllItemsClickListener does.
 */
package app.ui.recent;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

public final class RecentAllItemsOpenListener implements View.OnClickListener {

    public final AbstractRecentDestinationsAdapter adapter;
    /**
     * Adapter index fixed when the listener is created, so it must still match the row in
     * addresses when the tap arrives.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        // The position is stored in selectedPosition before the call and passed to it as well.
        abstractRecentDestinationsAdapter.selectedPosition = this.position;
        ((MainActivity) abstractRecentDestinationsAdapter.activity).postDestinationSearch(true, this.position, abstractRecentDestinationsAdapter.addresses, MapHelper.ItemType.RECENT, null);
    }

    public RecentAllItemsOpenListener(AbstractRecentDestinationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
