/*
 * Handles a tap on a recent row by storing it as selected and sending just that address to the
 * main activity. It then asks the adapter to redraw so rows can reflect selectedPosition.
 */
package app.ui.recent;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.ArrayList;

/**
 * Sends the single recent destination at position to the activity, then redraws the list so the
 * selection shows.
 */
public final class RecentItemSelectListener implements View.OnClickListener {

    public final AbstractRecentDestinationsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        int i = this.position;
        // Set before notifyDataSetChanged, so rows bound during the redraw already see the new
        // selection.
        abstractRecentDestinationsAdapter.selectedPosition = i;
        ArrayList arrayList = new ArrayList();
        // Builds a fresh one-element list. With position 2, the list holds addresses[2] and the
        // index passed is still 2.
        arrayList.add(abstractRecentDestinationsAdapter.addresses.get(i));
        ((MainActivity) abstractRecentDestinationsAdapter.activity).postDestinationSearch(false, i, arrayList, MapHelper.ItemType.RECENT, null);
        abstractRecentDestinationsAdapter.notifyDataSetChanged();
    }

    public RecentItemSelectListener(AbstractRecentDestinationsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
