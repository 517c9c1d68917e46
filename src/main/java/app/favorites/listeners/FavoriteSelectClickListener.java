/*
 * Handles a tap on a favorite's select area. It stores the row as the adapter's selected position
 * and asks the main activity for a destination search with false as the first flag. It then
 * redraws the whole list.
 */
package app.favorites.listeners;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoritesCursorAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.List;

public final class FavoriteSelectClickListener implements View.OnClickListener {
    public final AbstractFavoritesCursorAdapter adapter;
    public final int                            position;
    public final List                           items;

    public FavoriteSelectClickListener(AbstractFavoritesCursorAdapter adapter, int position, List items) {
        this.adapter = adapter;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        ((MainActivity) adapter.activity).postDestinationSearch(false, position, items, MapHelper.ItemType.FAVORITE, null);
        // Runs after selectedPosition changes, so every row is rebound against the new selection.
        adapter.notifyDataSetChanged();
    }
}
