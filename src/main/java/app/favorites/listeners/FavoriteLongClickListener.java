/*
 * Handles a long press on a favorites row by passing the stored address, the center of the view's
 * visible screen area and the first line of the row text to the main activity's onListItemClicked.
 */
package app.favorites.listeners;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.AbstractFavoritesCursorAdapter;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;

public final class FavoriteLongClickListener implements View.OnLongClickListener {
    public final AbstractFavoritesCursorAdapter adapter;
    public final CustomAddress                  address;
    public final TextView                       textView;

    public FavoriteLongClickListener(AbstractFavoritesCursorAdapter adapter, CustomAddress address, TextView textView) {
        this.adapter = adapter;
        this.address = address;
        this.textView = textView;
    }

    @Override
    public boolean onLongClick(View v) {
        Rect r = new Rect();
        // The title sent below is the text before the first newline: split with limit 2 turns
        // "Home\nMain St 1\nCity" into "Home", and text without a newline is used whole.
        v.getGlobalVisibleRect(r);
        ((MainActivity) adapter.activity).onListItemClicked(address, r.centerX(), r.centerY(), textView.getText().toString().split("\n", 2)[0]);
        // Returning true consumes the press, so no ordinary click follows.
        return true;
    }
}
