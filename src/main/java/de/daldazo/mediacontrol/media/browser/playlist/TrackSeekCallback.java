/*
 * Handles the result of the track-number seek that TrackSeekRunnable sends. On success it moves
 * the media player back one track and tells the playlist that it changed. On failure it sends the
 * same seek again, up to a limit.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceSeek;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceExecutionCallback;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.support.model.SeekMode;

public class TrackSeekCallback implements MIBDeviceExecutionCallback {
    public int failureCount;
    public final TrackSeekRunnable owner;

    public TrackSeekCallback(final TrackSeekRunnable owner) {
        this.owner = owner;
        this.failureCount = 0;
    }

    @Override
    public void success(ActionInvocation invocation) {
        owner.owner.playlistModel.vehicleData.mediaPlayerFacade.previousTrack();
        owner.owner.playlistModel.notifyPlaylistChanged();
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // Worked numbers: the fourth failure sets attempts to 4 and sends a retry; the fifth sets
        // it to 5 and sends nothing, so at most five seeks go out in all.
        int attempts = ++failureCount;
        PlaylistModel model = owner.owner.playlistModel;
        // trackNumber is read again on every failure, so a retry seeks to the number the model
        // holds now.
        int nr = model.trackNumber;
        // Retries the seek until it has failed five times
        if (attempts < 5) {
            MIBDevice device = model.device;
            SeekMode mode = SeekMode.TRACK_NR;
            String target = String.valueOf(nr);
            // This is the runnable's callback, which its constructor sets to this instance, so the
            // retry reports back here and failureCount keeps counting.
            MIBDeviceExecutionCallback callback = owner.callback;
            device.execute(new MIBDeviceSeek(device, device.avTransportService, mode, target, callback));
        }
    }
}
