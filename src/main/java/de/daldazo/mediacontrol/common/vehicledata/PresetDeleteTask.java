/*
 * Deletes the radio preset at a slot index for one band by calling deletePreset on the client's
 * connection. Nothing is sent when there is no connection, and an IOException is dropped with no
 * report.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.client.SAIClient;

import java.io.IOException;

public class PresetDeleteTask implements Runnable {
	private final VehicleClient client;
	/**
	 * Passed to deletePreset as given; no range check is made here.
	 */
	private final int index;
	private final SAIClient.Radio_PresetDeleteBandEnumeration bandEnumeration;

	public PresetDeleteTask(final VehicleClient vehicleClient, final int index, final SAIClient.Radio_PresetDeleteBandEnumeration bandEnumeration) {
		this.client = vehicleClient;
		this.index = index;
		this.bandEnumeration = bandEnumeration;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
                client.connection.saiClient.deletePreset(index, bandEnumeration);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
