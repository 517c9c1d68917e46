package app.favorites.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoriteDestinationsFragment;

/**
 * Click handler for the favorites list; it scrolls to the first entry.
 */
public final class FavoritesScrollToTopListener implements View.OnClickListener {
    public final AbstractFavoriteDestinationsFragment fragment;

    public FavoritesScrollToTopListener(AbstractFavoriteDestinationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The scroll is animated, to position 0 with zero offset from the top.
        fragment.listView.smoothScrollToPositionFromTop(0, 0);
    }
}
