/*
 * Turns the media browser's follow mode on or off and records which listener should hear the
 * result. The reply comes back later under the message id that callFunction returns, and that id
 * is the key for the stored listener.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserChangeFollowModeResultListener;

import java.io.IOException;

public class FollowModeTask implements Runnable {
	private final VehicleClient client;
	private final boolean enable;
	private final OnMediaBrowserChangeFollowModeResultListener listener;

	public FollowModeTask(final VehicleClient vehicleClient, final boolean enable, final OnMediaBrowserChangeFollowModeResultListener listener) {
		this.client = vehicleClient;
		this.enable = enable;
		this.listener = listener;
	}

	@Override
	public void run() {
		// The table stays locked from the request to the registration, so a quick reply waits for
		// its listener.
		synchronized (client.followModeListeners) {
			try {
				int changeFollowModeMessageId;
				// Each branch checks the connection on its own. With no connection the method
				// returns before any listener is stored, so the listener is never called.
				if (enable) {
					if (client.connection.saiClient == null) {
						return;
					}
					changeFollowModeMessageId = client.connection.saiClient.callFunction("MediaBrowser_FollowModeOn", null);
				} else {
					if (client.connection.saiClient == null) {
						return;
					}
					changeFollowModeMessageId = client.connection.saiClient.callFunction("MediaBrowser_FollowModeOff", null);
				}
				// handleFollowModeResult in VehicleClient looks up this key, calls the listener
				// once and then removes the entry.
				client.followModeListeners.put(changeFollowModeMessageId, listener);
			} catch (IOException e) { /**/ }
		}
	}
}
