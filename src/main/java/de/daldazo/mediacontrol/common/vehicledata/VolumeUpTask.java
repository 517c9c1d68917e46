/*
 * Raises the vehicle sound volume by calling the named function with no arguments. Nothing is sent
 * without a connection, and a failed send is ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import java.io.IOException;

public class VolumeUpTask implements Runnable {
	private final VehicleClient client;

	public VolumeUpTask(final VehicleClient vehicleClient) {
		this.client = vehicleClient;
	}

	@Override
	public void run() {
		try {
            if (client.connection.saiClient != null) {
                client.connection.saiClient.callFunction("Sound_IncreaseVolume", null);
            }
		} catch (IOException e) { /**/ }
	}
}
