package de.daldazo.mediacontrol.common.vehicledata;

import java.io.IOException;

public class RouteUpdateTask implements Runnable {
	private final VehicleClient client;
	private final long index;
	private final int numberOfEntries;
	private final int type;

	public RouteUpdateTask(final VehicleClient vehicleClient,
						   final long index,
						   final int numberOfEntries,
						   final int type) {
		this.client = vehicleClient;
		this.index = index;
		this.numberOfEntries = numberOfEntries;
		this.type = type;
	}

	@Override
	public void run() {
		// Compared when the task runs. If OutIndex.secondaryIndex has changed since queuing, the
		// route update is dropped.
		if (OutIndex.secondaryIndex != index || OutIndex.secondaryIndex != index) {
			return;
		}
		try {
			if (client.connection.saiClient != null) {
                client.connection.saiClient.setBalanceFader(numberOfEntries, type);
			}
		} catch (IOException e) {
			/**/
		}
	}

}
