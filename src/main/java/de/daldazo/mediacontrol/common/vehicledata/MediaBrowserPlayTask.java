package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPlayResultListener;
import de.tellero.sai.client.SAIClient;

import java.io.IOException;

/**
 * The play result listener is stored in client.playListeners under the returned id.
 */
public class MediaBrowserPlayTask implements Runnable {
	private final VehicleClient client;
	private final OnMediaBrowserPlayResultListener listener;
	private final String argument;
	private final SAIClient.MediaBrowser_PlayTypeEnumeration playType;

	public MediaBrowserPlayTask(final VehicleClient vehicleClient,
								final SAIClient.MediaBrowser_PlayTypeEnumeration playType,
								final String argument,
								final OnMediaBrowserPlayResultListener listener) {
		this.client = vehicleClient;
		this.playType = playType;
		this.argument = argument;
		this.listener = listener;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
                // Registered with the id the send returns, the table locked in between so that a
                // quick reply waits for it. After an IOException the listener is never called.
                synchronized (client.playListeners) {
                    final int id = client.connection.saiClient.playMediaBrowser(playType, argument);
                    client.playListeners.put(id, listener);
                }
            }
		} catch (IOException e) {
			/**/
		}
	}
}
