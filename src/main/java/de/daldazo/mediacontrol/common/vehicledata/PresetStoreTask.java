/*
 * Stores the current station as the radio preset at a slot index for one band by calling
 * storePreset on the client's connection. Nothing is sent without a connection, and an IOException
 * is dropped.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.client.SAIClient;

import java.io.IOException;

public class PresetStoreTask implements Runnable {
	private final VehicleClient client;
	/**
	 * Passed to storePreset as given; no range check is made here.
	 */
	private final int index;
	private final SAIClient.Radio_PresetStoreBandEnumeration bandEnumeration;

	public PresetStoreTask(final VehicleClient vehicleClient, final int index, final SAIClient.Radio_PresetStoreBandEnumeration bandEnumeration) {
		this.client = vehicleClient;
		this.index = index;
		this.bandEnumeration = bandEnumeration;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
                client.connection.saiClient.storePreset(index, bandEnumeration);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
