/*
 * Runnable that has the given SAIClient refresh its state and then publish it on each run.
 */
package de.tellero.sai.client;

public class ClientRefreshTask implements Runnable {

	public final SAIClient client;

	public ClientRefreshTask(SAIClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		client.refreshState();
		client.publishState();
	}

}
