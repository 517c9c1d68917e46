/*
 * Moves the radio to the next station by calling the named function with no arguments. Nothing is
 * sent without a connection, and a failed send is ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import java.io.IOException;

public class StationNextTask implements Runnable {
	private final VehicleClient client;

	public StationNextTask(final VehicleClient vehicleClient) {
		this.client = vehicleClient;
	}

	@Override
	public void run() {
		try {            if (client.connection.saiClient != null) {
                client.connection.saiClient.callFunction("Radio_StationNext", null);
            }
		} catch (IOException e) { /**/ }
	}
}
