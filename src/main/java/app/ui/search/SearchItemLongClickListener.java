/*
 * Handles a long press on a search-result row. It measures the pressed view's on-screen centre and
 * passes the row's address and shown name to the main activity, in the same way as the recent-list
 * long-press listeners.
 */
package app.ui.search;

import android.graphics.Rect;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.destinations.search.SearchArrayAdapter;

import java.util.Objects;

public final class SearchItemLongClickListener implements View.OnLongClickListener {

    public final SearchArrayAdapter adapter;
    public final CustomAddress address;
    /**
     * The name is read from nameText at press time.
     */
    public final SearchArrayAdapter.ViewHolder holder;

    public SearchItemLongClickListener(SearchArrayAdapter searchArrayAdapter, CustomAddress customAddress, SearchArrayAdapter.ViewHolder viewHolder) {
        this.adapter = searchArrayAdapter;
        this.address = customAddress;
        this.holder = viewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        SearchArrayAdapter searchArrayAdapter = this.adapter;
        Objects.requireNonNull(searchArrayAdapter);
        Rect rect = new Rect();
        // Screen bounds of the visible view part. For (50,300)-(250,380) the centre passed is
        // 150,340.
        view.getGlobalVisibleRect(rect);
        ((MainActivity) searchArrayAdapter.activity).onListItemClicked(this.address, rect.centerX(), rect.centerY(), this.holder.nameText.getText().toString());
        // Consumes the press so no click follows it.
        return true;
    }
}
