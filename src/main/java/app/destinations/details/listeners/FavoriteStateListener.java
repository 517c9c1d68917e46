/*
 * Receives the answer to whether an address is already a favorite and sets up the favorite button
 * to match. If the button is an ImageView it gets styled, and in every case it gets the click
 * listener for the next action. A favorited address gets AddFavoriteClickListener, which deletes
 * the entry; otherwise it gets FavoriteClickListener, which runs the check and insert. Both of
 * those listeners rebind the button through the fragment once favorites change.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;
import android.widget.ImageView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;

public final class FavoriteStateListener implements FavoritesHelper.IsInFavoritesListener {
    private final AbstractDetailsFragment fragment;
    private final View view;
    private final Address address;

    public FavoriteStateListener(final AbstractDetailsFragment fragment,
                                 final View view,
                                 final Address address) {
        this.fragment = fragment;
        this.view = view;
        this.address = address;
    }

    @Override
    public void onResult(final boolean isFavorite) {
        if (isFavorite) {
            // Only the styling depends on the view type; the click listener below is installed on
            // any View, so a non-image button still gets the right action.
            if (view instanceof ImageView) {
                final ImageView imageView = (ImageView) view;
                imageView.setImageResource(R.drawable.save_favorite);
                imageView.setBackground(UIHelper.getDrawable(view.getContext(),
                        R.drawable.button_background_with_colorful_border));
            }
            // already a favorite: a click removes it
            view.setOnClickListener(new AddFavoriteClickListener(fragment, address, view));
        } else {
            // The icon is the same as in the favorited case; only the background drawable tells
            // the two states apart.
            if (view instanceof ImageView) {
                final ImageView imageView = (ImageView) view;
                imageView.setImageResource(R.drawable.save_favorite);
                imageView.setBackground(UIHelper.getDrawable(view.getContext(),
                        R.drawable.button_background_standard_glowing_active));
            }
            view.setOnClickListener(new FavoriteClickListener(fragment, address, view));
        }
        // Loading is cleared last, once both the styling and the listener reflect the result.
        UIHelper.setLoading(view, false);
    }
}
