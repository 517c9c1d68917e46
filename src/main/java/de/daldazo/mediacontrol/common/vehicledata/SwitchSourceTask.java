/*
 * Switches the active media source to the given value. Unlike VehicleClient.switchSource, it
 * stores no listener. Nothing is sent without a connection, and an IOException is ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.client.SAIClient;

import java.io.IOException;

public class SwitchSourceTask implements Runnable {
	private final VehicleClient client;
	private final SAIClient.SourceEnumeration source;

	public SwitchSourceTask(final VehicleClient vehicleClient, final SAIClient.SourceEnumeration source) {
		this.client = vehicleClient;
		this.source = source;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
                client.connection.saiClient.switchSource(source);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
