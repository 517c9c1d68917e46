/*
 * Handles a plain tap on a calendar row. It records the row as the adapter's selected position,
 * then asks the main activity for a destination search with true as the first flag, passing the
 * item's listPosition, the whole item list and the item type. Unlike the event-row handler, it
 * neither redraws the adapter nor changes the activity's list id.
 */
package app.calendar.listeners;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarAdapter;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarItem;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.List;

public final class CalendarItemClickListener implements View.OnClickListener {
    public final CalendarAdapter  adapter;
    public final int              position;
    public final CalendarItem     item;
    public final List             items;
    public final MapHelper.ItemType itemType;

    public CalendarItemClickListener(CalendarAdapter adapter, int position, CalendarItem item, List items, MapHelper.ItemType itemType) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.items = items;
        this.itemType = itemType;
    }

    @Override
    public void onClick(View v) {
        // Recorded first and without comparing against the previous position.
        adapter.selectedPosition = position;
        ((MainActivity) adapter.activity).postDestinationSearch(true, item.listPosition, items, itemType, null);
    }
}
