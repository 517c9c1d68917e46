/*
 * Handles a long press on the active-destination row of the recent list. It takes the row's
 * on-screen centre and its shown name, then hands them with the stored address to the main
 * activity. Only the holder type differs from the fallback long-press listener.
 */
package app.ui.recent;

import android.graphics.Rect;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.destinations.recent.AbstractRecentDestinationsAdapter;
import de.daldazo.mediacontrol.common.destinations.recent.ActiveDestinationViewHolder;

import java.util.Objects;

public final class RecentItemLongClickListener implements View.OnLongClickListener {

    public final AbstractRecentDestinationsAdapter adapter;
    public final CustomAddress address;
    /**
     * Holder of the active-destination row; only its nameView text is used, when the press
     * happens.
     */
    public final ActiveDestinationViewHolder holder;

    @Override
    public final boolean onLongClick(View view) {
        AbstractRecentDestinationsAdapter abstractRecentDestinationsAdapter = this.adapter;
        Objects.requireNonNull(abstractRecentDestinationsAdapter);
        Rect rect = new Rect();
        // getGlobalVisibleRect puts the visible bounds in screen coordinates. A rect of
        // (0,40)-(480,120) yields centre 240,80.
        view.getGlobalVisibleRect(rect);
        ((MainActivity) abstractRecentDestinationsAdapter.activity).onListItemClicked(this.address, rect.centerX(), rect.centerY(), this.holder.nameView.getText().toString());
        // True marks the long press as handled, so Android does not go on to fire a click.
        return true;
    }

    public RecentItemLongClickListener(AbstractRecentDestinationsAdapter adapter, CustomAddress address, ActiveDestinationViewHolder holder) {
        this.adapter = adapter;
        this.address = address;
        this.holder = holder;
    }
}
