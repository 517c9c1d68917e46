/*
 * Handles a long press on a calendar row by passing the stored address, the center of the pressed
 * view's visible screen area and the item title to the main activity's onListItemClicked.
 */
package app.calendar.listeners;

import android.graphics.Rect;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarAdapter;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarItem;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;

public final class CalendarItemLongClickListener implements View.OnLongClickListener {
    public final CalendarAdapter  adapter;
    public final CustomAddress        address;
    public final CalendarItem item;

    public CalendarItemLongClickListener(CalendarAdapter adapter, CustomAddress address, CalendarItem item) {
        this.adapter = adapter;
        this.address = address;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        Rect r = new Rect();
        // getGlobalVisibleRect fills r with screen coordinates of only the visible part, so a row
        // half scrolled off gives the center of the shown half.
        v.getGlobalVisibleRect(r);
        ((MainActivity) adapter.activity).onListItemClicked(address, r.centerX(), r.centerY(), item.title);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
