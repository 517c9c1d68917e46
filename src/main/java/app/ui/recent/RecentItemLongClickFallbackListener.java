/*
 * Handles a long press on a recent-destination row. It finds where the pressed view sits on screen
 * and passes the row's address, the centre point and the shown name to the main activity. It works
 * like RecentItemLongClickListener, but for RecentDestinationsViewHolder rows.
 */
package app.ui.recent;

import android.graphics.Rect;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.destinations.recent.RecentDestinationsViewHolder;

import java.util.Objects;

public final class RecentItemLongClickFallbackListener implements View.OnLongClickListener {

    public final AbstractRecentDestinationsAdapter adapter;
    public final CustomAddress address;
    /**
     * The name is read from this holder's nameView at press time, so it is whatever text the row
     * shows then.
     */
    public final RecentDestinationsViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        Objects.requireNonNull(abstractRecentDestinationsAdapter);
        Rect rect = new Rect();
        // Fills rect with the screen coordinates of the visible part of the view. For example,
        // (100,200)-(300,260) gives a centre of 200,230.
        view.getGlobalVisibleRect(rect);
        ((MainActivity) abstractRecentDestinationsAdapter.activity).onListItemClicked(this.address, rect.centerX(), rect.centerY(), this.holder.nameView.getText().toString());
        // Returning true consumes the long press, so no ordinary click is reported for the same
        // touch.
        return true;
    }

    public RecentItemLongClickFallbackListener(AbstractRecentDestinationsAdapter adapter, CustomAddress address, RecentDestinationsViewHolder holder) {
        this.adapter = adapter;
        this.address = address;
        this.holder = holder;
    }
}
