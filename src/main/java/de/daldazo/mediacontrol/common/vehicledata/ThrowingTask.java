/*
 * Its run always ends with a NullPointerException, because that is what Java's throw null raises.
 */
package de.daldazo.mediacontrol.common.vehicledata;

public class ThrowingTask implements Runnable {
	@Override
	public void run() {
		throw null;
	}
}
