/*
 * Switches the vehicle radio to one band. The constructor keeps the client and the band, and run
 * passes that band to activateBand on the client's current connection. Nothing is sent when no SAI
 * client is connected, and an IOException is dropped.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.client.SAIClient;

import java.io.IOException;

public class ActivateBandTask implements Runnable {
	private final VehicleClient client;
	private final SAIClient.Radio_ActivateBandBandEnumeration bandEnumeration;

	public ActivateBandTask(final VehicleClient vehicleClient, final SAIClient.Radio_ActivateBandBandEnumeration bandEnumeration) {
		this.client = vehicleClient;
		this.bandEnumeration = bandEnumeration;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
				client.connection.saiClient.activateBand(bandEnumeration);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
