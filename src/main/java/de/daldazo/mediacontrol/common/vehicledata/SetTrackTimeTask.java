/*
 * Moves the playback position in the current track by sending Media_SetTrackTime with an argument
 * object that holds a single Elapsed element. Nothing is sent without a connection, and an
 * IOException is ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.dravozo.DataElement;
import de.dravozo.DataObject;

import java.io.IOException;

public class SetTrackTimeTask implements Runnable {
	private final VehicleClient client;
	/**
	 * Placed unchanged into the Elapsed element; no bounds check is made here.
	 */
	private final int elapsed;

	public SetTrackTimeTask(final VehicleClient vehicleClient, final int elapsed) {
		this.client = vehicleClient;
		this.elapsed = elapsed;
	}

	@Override
	public void run() {
		try {
            if (client.connection.saiClient != null) {
                DataObject arguments = new DataObject("Media_SetTrackTime");
                arguments.putElement(new DataElement("Elapsed", elapsed, 0));
                client.connection.saiClient.callFunction("Media_SetTrackTime", arguments);
            }
		} catch (IOException e) { /**/ }
	}
}
