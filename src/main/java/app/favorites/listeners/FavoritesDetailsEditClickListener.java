/*
 * Forwards a tap to the details fragment's onNoSelection, with no other state change.
 */
package app.favorites.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;

public final class FavoritesDetailsEditClickListener implements View.OnClickListener {
    public final FavoritesDetailsFragment fragment;

    public FavoritesDetailsEditClickListener(FavoritesDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onNoSelection();
    }
}
