/*
 * Removes an address from the favorites after closing the popover. FavoriteStateListener installs
 * this listener when the address is already a favorite.
 */
package app.popup.actions;

import android.location.Address;
import android.view.View;

import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * A listener to remove an address from the favorites.
 */
public final class RemoveFavoriteClickListener implements View.OnClickListener {

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;
    public final Address address;

    public RemoveFavoriteClickListener(final FlyingWindowHelper flyingWindowHelper,
                                       final PopoverView popoverview,
                                       final Address addressItem) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
        this.address = addressItem;
    }

    @Override
    public void onClick(final View v) {
        this.popover.dismiss(true);
        // null is passed as the callback, so nothing here learns the outcome, and the button label
        // is not changed by this listener.
        FavoritesHelper.deleteFavorite(this.flyingWindow.context, this.address, null);
    }
}
