/*
 * Smoothly scrolls the calendar fragment's recycler view back to its first row when the attached
 * view is tapped.
 */
package app.calendar.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.calendar.AbstractCalendarFragment;

public final class CalendarScrollToTopListener implements View.OnClickListener {
    public final AbstractCalendarFragment fragment;

    public CalendarScrollToTopListener(AbstractCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // recyclerView must already be set when the tap arrives.
        fragment.recyclerView.smoothScrollToPosition(0);
    }
}
