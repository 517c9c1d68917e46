/*
 * Turns the model's playlist into entries for the views. Each PlaylistChangedEvent rebuilds an
 * EntryCollection from the model, drops a selection that is now out of range, and asks any
 * attached views to refresh. The constructor registers with the model, so sticky events can arrive
 * before any view is attached; null views are skipped. Entries, selection and view refreshes are
 * guarded by the presenter's own monitor.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.common.helper.AvatarCache;
import de.daldazo.mediacontrol.media.browser.playlist.event.PlaylistChangedEvent;

import org.jupnp.model.types.UDN;

public class PlaylistPresenter {
    public final AvatarCache avatarCache;
    public EntryCollection entries;
    public String lastUri;
    public int pendingIndex;
    public final PlaylistModel model;
    public PlaylistView playlistView;
    public PlaylistWithActualListView listView;
    public int selectedIndex;
    public int firstVisible;
    public int lastVisible;
    public int visibleItemCount;
    public int itemCount;

    public PlaylistPresenter(PlaylistModel model, AvatarCache config) {
        avatarCache = config;
        // -1 means that nothing is selected.
        selectedIndex = -1;
        this.model = model;
        model.registerSubscriber(this);
    }

    /**
     * position must lie within the current collection.
     */
    public synchronized Entry getEntry(int position) {
        return entries.entries.get(position);
    }

    /**
     * Example: a stored value of "3" gives 3, while "x" or a UDN with no stored value gives 0.
     */
    public int getAvatarIndex(UDN udn) {
        int index;
        synchronized (avatarCache) {
            index = 0;
            if (avatarCache.avatarIndices.containsKey(udn)) {
                try {
                    index = Integer.parseInt(avatarCache.avatarIndices.get(udn));
                } catch (Exception e) {
                    // keeps 0 when the stored value is not a number
                }
            }
        }
        return index;
    }

    public void onEventMainThread(PlaylistChangedEvent event) {
        rebuildEntries();
        String uri = model.currentUri;

        synchronized (this) {
            // Records the model's currentUri as it was when this event was handled.
            lastUri = uri;

            if (listView != null) {
                listView.refresh();
            }

            if (playlistView != null) {
                playlistView.refresh();
            }
        }
    }

    /**
     * Returns the selected entry's position, which is not the same as its index in the list.
     */
    public synchronized int getSelectedEntryId() {
        if (selectedIndex != -1) {
            Entry entry = entries.getEntry(selectedIndex);
            return entry.getPosition();
        }

        return -1;
    }

    public final synchronized void rebuildEntries() {
        entries = new EntryCollection(model);
        // Example: with selectedIndex 5 and a new collection of 5 entries, the selection resets to
        // -1.
        if (selectedIndex >= entries.getEntryCount()) {
            selectedIndex = -1;
        }

        if (listView != null) {
            listView.refresh();
        }

        if (playlistView != null) {
            playlistView.refresh();
        }
    }
}
