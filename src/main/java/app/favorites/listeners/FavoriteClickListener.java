/*
 * Handles a tap on a favorites row by asking the main activity for a destination search with true
 * as the first flag. It passes the stored position, the item list, the FAVORITE type and no URI.
 * It changes no selection state and does not redraw the adapter.
 */
package app.favorites.listeners;

import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoritesCursorAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.List;

public final class FavoriteClickListener implements View.OnClickListener {
    public final AbstractFavoritesCursorAdapter adapter;
    public final int                            position;
    public final List                           items;

    public FavoriteClickListener(AbstractFavoritesCursorAdapter adapter, int position, List items) {
        this.adapter = adapter;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.activity).postDestinationSearch(true, position, items, MapHelper.ItemType.FAVORITE, null);
    }
}
