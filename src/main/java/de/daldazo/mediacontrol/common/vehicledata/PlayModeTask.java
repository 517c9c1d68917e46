/*
 * Sets the media play mode by passing the shuffle flag and the mode to setPlayMode, with the
 * middle argument always null. Nothing is sent without a connection, and an IOException is
 * ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.client.SAIClient;

import java.io.IOException;

public class PlayModeTask implements Runnable {
	private final VehicleClient client;
	private final SAIClient.ModeEnumeration mode;
	/**
	 * A boxed Boolean, so a caller may pass null and setPlayMode receives it unchanged.
	 */
	private final Boolean shuffle;

	public PlayModeTask(final VehicleClient vehicleClient, final Boolean shuffebon, final SAIClient.ModeEnumeration mode) {
		this.client = vehicleClient;
		this.shuffle = shuffebon;
		this.mode = mode;

	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
                client.connection.saiClient.setPlayMode(shuffle, null, mode);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
