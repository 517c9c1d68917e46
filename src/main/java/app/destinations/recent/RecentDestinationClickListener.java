/*
 * Click handler that ignores which view was clicked and clears the selection in the
 * recent-destination details fragment by calling onNoSelection.
 */
package app.destinations.recent;

import android.view.View;

import de.daldazo.mediacontrol.destinations.recent.RecentDestinationDetailsFragment;

public final class RecentDestinationClickListener implements View.OnClickListener {
    public final RecentDestinationDetailsFragment fragment;

    public RecentDestinationClickListener(RecentDestinationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onNoSelection();
    }
}
