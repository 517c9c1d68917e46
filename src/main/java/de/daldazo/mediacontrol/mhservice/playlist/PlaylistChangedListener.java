/*
 * Callback that is handed the complete entry list after it changes.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import java.util.List;

public interface PlaylistChangedListener {
    void onPlaylistEntriesChanged(List<PlaylistEntry> entries);
}
