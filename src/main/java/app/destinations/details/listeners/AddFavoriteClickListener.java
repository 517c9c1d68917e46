/*
 * Click handler that deletes the stored address from favorites. When FavoritesHelper reports the
 * update, it asks the fragment to rebind the favorite button for the same view and address.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;

import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;

public final class AddFavoriteClickListener implements View.OnClickListener {
    private final Address address;
    private final AbstractDetailsFragment fragment;
    private final View view;

    public AddFavoriteClickListener(final AbstractDetailsFragment fragment,
                                    final Address address,
                                    final View view) {
        this.fragment = fragment;
        this.address = address;
        this.view = view;
    }

    @Override
    public void onClick(final View v) {
        // The rebind is passed as the completion callback rather than called here, so it runs only
        // when deleteFavorite reports that favorites changed.
        FavoritesHelper.deleteFavorite(fragment.getActivity(), address,
                () -> fragment.bindFavoriteButton(view, address));
    }
}
