package app.favorites.listeners;

import android.location.Address;
import android.view.View;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;

/**
 * Deletes the shown favorite (the button is tagged FavoriteDeleteFavorite), then clears the
 * selection.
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
        FavoritesHelper.deleteFavorite(RseApplication.appContext, address, null);
        // Removing the listener stops a repeated tap from deleting the same address again.
        v.setOnClickListener(null);
        // The selected position is reset to -1 before the fragment handles the empty selection.
        fragment.activity.setListPosition(-1);
        fragment.onNoSelection();
    }
}
