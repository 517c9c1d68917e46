/*
 * Returns the favorites details screen to its title view when the watched view loses focus;
 * gaining focus is ignored.
 */
package app.favorites.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;

public final class FavoritesFocusChangeListener implements View.OnFocusChangeListener {
    public final FavoritesDetailsFragment fragment;

    public FavoritesFocusChangeListener(FavoritesDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // The view that lost focus is handed on to showTitleView.
            fragment.showTitleView(v);
        }
    }
}
