/*
 * Click handler that runs a favorites check for the address through FavoritesHelper and hands the
 * result to a FavoriteInsertOnCheckListener. That listener gets the activity, the address and a
 * callback that rebinds the favorite button on the anchor view once favorites are updated.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.favorites.listeners.FavoriteInsertOnCheckListener;
import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;

public final class FavoriteClickListener implements View.OnClickListener {
    private final AbstractDetailsFragment fragment;
    private final Address address;
    private final View anchorView;

    public FavoriteClickListener(final AbstractDetailsFragment fragment, final Address address,
                                 final View anchorView) {
        this.fragment = fragment;
        this.address = address;
        this.anchorView = anchorView;
    }

    @Override
    public void onClick(final View v) {
        final FragmentActivity activity = fragment.getActivity();
        // The callback rebinds the anchor view given at construction, not the clicked view v, so
        // the same button is redrawn wherever the click came from.
        final FavoritesHelper.OnFavoritesUpdatedListener updateListener =
                () -> fragment.bindFavoriteButton(anchorView, address);

        FavoritesHelper.checkFavorite(activity, address,
                new FavoriteInsertOnCheckListener(activity, updateListener, address));
    }
}
