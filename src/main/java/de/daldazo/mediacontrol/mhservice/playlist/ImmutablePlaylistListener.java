/*
 * Callback interface that is handed the new Playlist object.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

public interface ImmutablePlaylistListener {
    void onImmutablePlaylistChanged(Playlist newPlaylist);
}
