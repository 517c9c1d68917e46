package app.ui.recent;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

/**
 * Same effect as RecentAllItemsClickListener: the whole list is passed with position as the
 * selected index.
 */
public final class RecentAllItemsOpenListener implements View.OnClickListener {

    public final AbstractRecentDestinationsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        // The chained assignment stores position in selectedPosition and uses the same value for
        // the call.
        int i = abstractRecentDestinationsAdapter.selectedPosition = this.position;
        ((MainActivity) abstractRecentDestinationsAdapter.activity).postDestinationSearch(true, i, abstractRecentDestinationsAdapter.addresses, MapHelper.ItemType.RECENT, null);
    }

    public RecentAllItemsOpenListener(AbstractRecentDestinationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
