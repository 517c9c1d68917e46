/*
 * TimerTask that refreshes an SAIClient's state and then publishes it, letting a java.util.Timer
 * schedule this work.
 */
package de.tellero.sai.client;

import java.util.TimerTask;

public class ClientRefreshTimerTask extends TimerTask {

	public final SAIClient client;

	public ClientRefreshTimerTask(SAIClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		client.refreshState();
		client.publishState();
	}

}
