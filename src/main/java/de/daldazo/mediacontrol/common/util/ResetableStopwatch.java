package de.daldazo.mediacontrol.common.util;

/**
 * The start time is taken once, when the instance is created.
 */
public class ResetableStopwatch {

	// Start time in nanoseconds
	public long startTime = System.nanoTime();

}
