/*
 * Sends one queued balance and fader setting to the vehicle, but only if the secondary output
 * index still matches the index captured when the task was queued.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import java.io.IOException;

public class SetBalanceFaderTask implements Runnable {
	private final VehicleClient client;
	private final long index;
	private final int fade;
	private final int balance;

	public SetBalanceFaderTask(final VehicleClient vehicleClient,
						   final long index,
						   final int fade,
						   final int balance) {
		this.client = vehicleClient;
		this.index = index;
		this.fade = fade;
		this.balance = balance;
	}

	@Override
	public void run() {
		// Compared when the task runs. If OutIndex.secondaryIndex has changed since queuing, the
		// balance/fader update is dropped.
		if (OutIndex.secondaryIndex != index || OutIndex.secondaryIndex != index) {
			return;
		}
		// An IOException from the send is swallowed, so a failed update is neither reported nor
		// retried here.
		try {
			// With no client connected yet, the task ends without sending anything.
			if (client.connection.saiClient != null) {
                client.connection.saiClient.setBalanceFader(fade, balance);
			}
		} catch (IOException e) {
			/**/
		}
	}

}
