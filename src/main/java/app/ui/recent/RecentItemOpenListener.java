/*
 * Handles a tap on one recent row. It sends only that row's address to the main activity and
 * redraws the whole list so the new selection shows.
 */
package app.ui.recent;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.ArrayList;

/**
 * Same steps as RecentItemSelectListener. It marks the row selected, posts a search with a
 * one-item list and false as first argument, then redraws the list.
 */
public final class RecentItemOpenListener implements View.OnClickListener {

    public final AbstractRecentDestinationsAdapter adapter;
    public final int position;

    public RecentItemOpenListener(AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter, int i) {
        this.adapter = abstractRecentDestinationsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        // The same index is stored, used to read addresses and passed on, even though the list
        // sent holds one item.
        int i = this.position;
        abstractRecentDestinationsAdapter.selectedPosition = i;
        ArrayList arrayList = new ArrayList();
        // addresses.get(i) throws IndexOutOfBoundsException if the list has fewer than i+1
        // entries. For example, position 4 needs at least five addresses.
        arrayList.add(abstractRecentDestinationsAdapter.addresses.get(i));
        ((MainActivity) abstractRecentDestinationsAdapter.activity).postDestinationSearch(false, i, arrayList, MapHelper.ItemType.RECENT, null);
        // Rebinds every row, not just the tapped one, so the old and new selection both redraw.
        abstractRecentDestinationsAdapter.notifyDataSetChanged();
    }
}
