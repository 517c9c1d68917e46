/*
 * Carries a full station description to the radio. The constructor stores nine nullable values,
 * and run passes them in the same order to tuneStation on the client's connection.
 * StationTuneVisitor gathers these values, and VehicleClient.tuneStation queues this task. Without
 * a connection nothing is sent, and an IOException is ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.tellero.sai.client.SAIClient;

import java.io.IOException;

public class TuneStationTask implements Runnable {
	private final VehicleClient client;
	/**
	 * Each Integer and String field may be null when the station lacks that value;
	 * StationTuneVisitor always leaves the frequency null for DAB stations.
	 */
	private final Integer frequency;
	private final Integer piCode;
	private final Integer serviceId;
	private final Integer ensembleId;
	private final Integer extendedCountryCode;
	private final Integer serviceComponentId;
	private final SAIClient.Radio_TuneStationBandEnumeration bandType;
	private final String name;
	private final String shortName;

	public TuneStationTask(final VehicleClient vehicleClient,
						   final Integer frequency,
						   final Integer piCode,
						   final Integer serviceId,
						   final Integer ensembleId,
						   final Integer extendedCountryCode,
						   final Integer serviceComponentId,
						   final SAIClient.Radio_TuneStationBandEnumeration bandType,
						   final String name,
						   final String shortName) {
		this.client = vehicleClient;
		this.frequency = frequency;
		this.piCode = piCode;
		this.serviceId = serviceId;
		this.ensembleId = ensembleId;
		this.extendedCountryCode = extendedCountryCode;
		this.serviceComponentId = serviceComponentId;
		this.bandType = bandType;
		this.name = name;
		this.shortName = shortName;
	}

	@Override
	public void run() {
		try {
			if (client.connection.saiClient != null) {
				client.connection.saiClient.tuneStation(frequency, piCode, serviceId, ensembleId, extendedCountryCode,
						serviceComponentId, bandType, name, shortName);
			}
		} catch (IOException e) {
			/**/
		}
	}
}
