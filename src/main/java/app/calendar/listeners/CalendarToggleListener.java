/*
 * Flips whether the calendar fragment shows future instances and clears the activity's selected
 * list id. It reloads the calendar data only when read-calendar permission is held, and refreshes
 * the header in every case.
 */
package app.calendar.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;

import de.daldazo.mediacontrol.common.destinations.calendar.AbstractCalendarFragment;

public final class CalendarToggleListener implements View.OnClickListener {

    public final AbstractCalendarFragment fragment;

    public CalendarToggleListener(AbstractCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showFutureInstances = !fragment.showFutureInstances;
        // -1L drops the current selection before the list content changes.
        fragment.activity.setListId(-1L);
        // Reload the calendar list only when calendar access is granted
        if (ContextCompat.checkSelfPermission(fragment.getActivity(), Manifest.permission.READ_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED) {
            // restartLoader discards earlier data for loader id 124 and starts a new load through
            // fragment.loader.
            LoaderManager.getInstance(fragment).restartLoader(124, null, fragment.loader);
        }
        // Runs even without permission, so the header shows the new mode while the list keeps its
        // old content.
        fragment.updateHeader();
    }
}
