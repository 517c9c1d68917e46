/*
 * Tunes a web radio station or podcast by its numeric id, passing the id and the podcast flag to
 * tuneWebRadioStation. Nothing is sent without a connection, and send failures are ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import java.io.IOException;

public class TuneWebStationTask implements Runnable {
	private final VehicleClient client;
	private final Integer stationId;
	private final boolean podcast;

	public TuneWebStationTask(final VehicleClient vehicleClient, final Integer stationId, final boolean podcast) {
		this.client = vehicleClient;
		this.stationId = stationId;
		this.podcast = podcast;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
				client.connection.saiClient.tuneWebRadioStation(stationId, podcast);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
