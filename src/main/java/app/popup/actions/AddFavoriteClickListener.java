/*
 * Handles a tap on the add-favorite button. The popover is closed first.
 * FavoritesHelper.checkFavorite is then called for the address with a
 * FavoriteInsertOnCheckListener, which receives the outcome of that check. FavoriteStateListener
 * installs this listener when the address is not yet a favorite.
 */
package app.popup.actions;

import android.content.Context;
import android.location.Address;
import android.view.View;

import app.favorites.listeners.FavoriteInsertOnCheckListener;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * A listener to add new favorite items.
 */

public final class AddFavoriteClickListener implements View.OnClickListener {

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;
    public final Address address;

    public AddFavoriteClickListener(final FlyingWindowHelper flyingWindowHelper,
                                    final PopoverView popoverview,
                                    final Address addressItem) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
        this.address = addressItem;
    }

    @Override
    public void onClick(final View view) {
        this.popover.dismiss(true);
        final Context context = this.flyingWindow.context;
        // The address is not inserted here; the insert step is left to the check callback, which
        // gets the same context and address plus null as its second argument.
        FavoritesHelper.checkFavorite(context, this.address,
                new FavoriteInsertOnCheckListener(context, null, this.address));
    }
}
