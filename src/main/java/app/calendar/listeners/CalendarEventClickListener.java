/*
 * Handles a tap on a calendar event row. It always asks the main activity for a destination search
 * with false as the first flag. It marks and redraws the row only when the item or row differs
 * from the previous selection. The state it updates is the adapter's selectedPosition, the
 * activity's list id and the list fragment's selectedPosition.
 */
package app.calendar.listeners;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarAdapter;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarItem;
import de.daldazo.mediacontrol.common.destinations.calendar.EventsViewHolder;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.List;

public final class CalendarEventClickListener implements View.OnClickListener {
    public final CalendarAdapter  adapter;
    public final CalendarItem     item;
    public final List             items;
    public final MapHelper.ItemType itemType;
    /**
     * Id of the item that was selected when this listener was built; it is read here and never
     * refreshed.
     */
    public final long             previousSelectedCalendarItemId;
    public final int              position;
    public final EventsViewHolder holder;

    public CalendarEventClickListener(CalendarAdapter adapter, CalendarItem item, List items, MapHelper.ItemType itemType, long previousSelectedCalendarItemId, int position, EventsViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.items = items;
        this.itemType = itemType;
        this.previousSelectedCalendarItemId = previousSelectedCalendarItemId;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.activity).postDestinationSearch(false, item.listPosition, items, itemType, null);
        // The redraw branch runs if the item id differs from the stored previous id, or if the
        // adapter's selection has moved to another row; when both match, nothing is redrawn.
        if (previousSelectedCalendarItemId != item.id || adapter.selectedPosition != position) {
            holder.nameHitbox.setSelected(true);
            adapter.activity.setListId(item.id);
            RseFragmentLists lists = adapter.activity.fragmentLists;
            // fragmentLists may be null, so its position is only updated when it exists.
            if (lists != null) {
                lists.selectedPosition = position;
            }
            adapter.notifyDataSetChanged();

        }
        // Written after the check, so the comparison above still sees the old selection.
        adapter.selectedPosition = position;
    }
}
