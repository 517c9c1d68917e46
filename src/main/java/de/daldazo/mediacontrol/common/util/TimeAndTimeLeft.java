/*
 * Splits a playback position and a total duration, both in milliseconds, into hour and minute
 * parts for the elapsed and the remaining time, keeping the raw millisecond inputs as well.
 */
package de.daldazo.mediacontrol.common.util;

public class TimeAndTimeLeft {
	public final int elapsedSeconds;
	public final int elapsedMinutes;
	public final int elapsedHours;

	public final int leftSeconds;
	public final int leftMinutes;
	public final int leftHours;

	public final int timeMillis;
	public final int totalMillis;

	/**
	 * Creates a new object
	 * @param currentTimeMillis Time in milliseconds
	 * @param totalDurationMillis Total duration in milliseconds
	 */
	public TimeAndTimeLeft(final int currentTimeMillis, final int totalDurationMillis){

		elapsedSeconds = currentTimeMillis / 1000;
		final int elapsedMinutesTotal = elapsedSeconds / 60;
		elapsedHours = elapsedMinutesTotal / 60;
		elapsedMinutes = elapsedMinutesTotal % 60;

		// Like elapsedSeconds, this keeps total seconds, not seconds within the minute; e.g.
		// 3,725,000 of 7,200,000 ms gives 3725 elapsed (1 h 2 min) and 7200 - 3725 = 3475 left (0
		// h 57 min).
		leftSeconds = (totalDurationMillis / 1000) - elapsedSeconds;
		final int leftMinutesTotal = leftSeconds / 60;
		leftHours = leftMinutesTotal / 60;
		leftMinutes = leftMinutesTotal % 60;

		timeMillis = currentTimeMillis;
		totalMillis = totalDurationMillis;

	}
}
