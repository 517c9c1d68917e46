/*
 * Receives the answer to whether an address is already a favorite and sets up the favorite button
 * to match. The icon is always the same, while the label text and the click listener switch
 * between a remove action and an add action. The chosen click listener is built from the same
 * window helper, popover and address as this listener, so a tap acts on the very address whose
 * state was checked.
 */
package app.popup.actions;

import android.content.Context;
import android.location.Address;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * Updates the favorite button depending on whether the address already is a favorite.
 */
public final class FavoriteStateListener implements FavoritesHelper.IsInFavoritesListener {

    public final FlyingWindowHelper flyingWindow;
    public final ImageView icon;
    public final TextView label;
    public final View button;
    public final PopoverView popover;
    public final Address address;

    public FavoriteStateListener(final FlyingWindowHelper flyingWindowHelper,
                                 final ImageView favoriteIcon,
                                 final TextView favoriteLabel,
                                 final View favoriteButton,
                                 final PopoverView favoritePopover,
                                 final Address address) {
        this.flyingWindow = flyingWindowHelper;
        this.icon = favoriteIcon;
        this.label = favoriteLabel;
        this.button = favoriteButton;
        this.popover = favoritePopover;
        this.address = address;
    }

    @Override
    public void onResult(final boolean isInFavorites) {
        // Both branches use the same icon; only the label and the click action differ between
        // them.
        this.icon.setImageResource(R.drawable.save_favorite);
        final Context context = this.flyingWindow.context;
        final View.OnClickListener listener;
        // true selects the remove-from-favorites label and a RemoveFavoriteClickListener; false
        // selects the mark-as-favorite label and an AddFavoriteClickListener.
        if (isInFavorites) {
            this.label.setText(context.getText(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_RemoveFromFavorites));
            listener = new RemoveFavoriteClickListener(this.flyingWindow, this.popover, this.address);
        } else {
            this.label.setText(context.getText(R.string.NAVIGATION_MAP_FLYING_WINDOW_Default_BTN_MarkAsFavorite));
            listener = new AddFavoriteClickListener(this.flyingWindow, this.popover, this.address);
        }
        // Replaces any earlier click listener on the button, so a later result overrides an
        // earlier one.
        this.button.setOnClickListener(listener);
    }
}
