/*
 * Starts route guidance to a coordinate pair by calling startGuidance with the latitude first and
 * the longitude second. Without a connection nothing happens. Both ResultException and IOException
 * are swallowed, so a rejected destination is not reported to anyone.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.ResultException;

import java.io.IOException;

public class SetDestinationTask implements Runnable {
	private final VehicleClient client;
	private final double latitude;
	private final double longitude;

	public SetDestinationTask(final VehicleClient vehicleClient, final double latitude, final double longitude) {
		this.client = vehicleClient;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	@Override
	public void run() {
		try {
            if (client.connection.saiClient != null) {
                client.connection.saiClient.startGuidance(latitude, longitude);
            }
		} catch (ResultException | IOException e) { /**/}
	}
}
