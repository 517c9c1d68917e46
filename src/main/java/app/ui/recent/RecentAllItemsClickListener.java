/*
 * Handles a tap on a row of the recent-destinations list by storing the row as the adapter's
 * selection. It then asks the main activity to search with the whole list of recent addresses, so
 * every recent entry goes along with the chosen index.
 */
package app.ui.recent;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

public final class RecentAllItemsClickListener implements View.OnClickListener {

    /**
     * Adapter shared with the other row listeners; its selectedPosition, addresses and activity
     * are read when the row is tapped.
     */
    public final AbstractRecentDestinationsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        // Written first because the call below reads the index back from selectedPosition, so
        // position 3 becomes both the stored selection and the index that is sent.
        abstractRecentDestinationsAdapter.selectedPosition = this.position;
        ((MainActivity) abstractRecentDestinationsAdapter.activity).postDestinationSearch(true, this.adapter.selectedPosition, abstractRecentDestinationsAdapter.addresses, MapHelper.ItemType.RECENT, null);
    }

    public RecentAllItemsClickListener(AbstractRecentDestinationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
