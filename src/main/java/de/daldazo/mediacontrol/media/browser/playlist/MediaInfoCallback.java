/*
 * Handles the media info reply for the playlist model. On success it stores the CurrentURI output
 * as a string, or null when the output is absent, and then tells the model the playlist changed.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceExecutionCallback;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

public class MediaInfoCallback implements MIBDeviceExecutionCallback {
    public final PlaylistModel playlistModel;

    public MediaInfoCallback(PlaylistModel model) {
        this.playlistModel = model;
    }

    @Override
    public void success(ActionInvocation invocation) {
        this.playlistModel.currentUri = invocation.getOutput("CurrentURI") != null?invocation
                .getOutput("CurrentURI").toString():null;
        this.playlistModel.notifyPlaylistChanged();
    }

    /**
     * A failure leaves currentUri as it was and sends no notification.
     */
    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
    }
}
