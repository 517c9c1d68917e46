/*
 * Opens the map list of recent items. It posts a ShowListForTypeRunnable of type RECENT to the
 * main activity's handler, so the list is shown in a later message rather than during this run.
 */
package app.destinations.recent;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.ShowListForTypeRunnable;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationDetailsFragment;

public final class RecentDestinationMapPostRunnable implements Runnable {
    public final RecentDestinationDetailsFragment fragment;

    public RecentDestinationMapPostRunnable(RecentDestinationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The cast needs the fragment's activity to be a MainActivity; any other activity throws
        // ClassCastException.
        MainActivity activity = (MainActivity) fragment.activity;
        MapHelper.ItemType type = MapHelper.ItemType.RECENT;
        activity.handler.post(new ShowListForTypeRunnable(activity, type));
    }
}
