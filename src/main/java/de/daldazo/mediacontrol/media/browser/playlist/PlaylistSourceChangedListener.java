/*
 * Starts a track seek on the UI thread when the media browser's active source changes, using the
 * playlist model given at construction.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

public class PlaylistSourceChangedListener implements OnMediaBrowserActiveMediaSourceChangedListener {
    public final PlaylistModel playlistModel;

    public PlaylistSourceChangedListener(PlaylistModel model) {
        this.playlistModel = model;
    }

    @Override
    public void activeMediaSourceChanged(MediaPlayerFacade.Device deviceName) {
        // Each change gets a new TrackSeekRunnable, so each change has its own callback and its
        // own failure count.
        RseApplication.uiThreadRunner.execute(new TrackSeekRunnable(this, deviceName));
    }
}
