/*
 * Scrolls the recent-destinations list back to its first item with an animated scroll when the
 * bound control is tapped.
 */
package app.ui.recent;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsFragment;

public final class RecentScrollToTopListener implements View.OnClickListener {

    public final AbstractRecentDestinationsFragment fragment;

    @Override
    public final void onClick(View view) {
        RecyclerView recyclerView = this.fragment.destinationsRecycler;
        // destinationsRecycler can be null, and then the tap does nothing.
        if (recyclerView != null) {
            // Animates to adapter index 0 rather than jumping there.
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public RecentScrollToTopListener(AbstractRecentDestinationsFragment fragment) {
        this.fragment = fragment;
    }
}
