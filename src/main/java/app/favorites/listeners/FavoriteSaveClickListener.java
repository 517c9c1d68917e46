package app.favorites.listeners;

import android.location.Address;
import android.view.View;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;

/**
 * Saves the shown address as a favorite, then clears the selection.
 */
public final class FavoriteSaveClickListener implements View.OnClickListener {
    public final FavoritesDetailsFragment fragment;
    public final Address                  address;

    public FavoriteSaveClickListener(FavoritesDetailsFragment fragment, Address address) {
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        FavoritesHelper.saveFavorite(RseApplication.appContext, address, null);
        // Removing the listener stops a repeated tap from saving the same address again.
        v.setOnClickListener(null);
        // The selected position is reset to -1 before the fragment handles the empty selection.
        fragment.activity.setSelectedPosition(-1);
        fragment.onNoSelection();
    }
}
