/*
 * Orders CalendarItem objects by startDay alone, rising when ascending is true and falling
 * otherwise. Items on the same day compare as 0, so the stable Collections.sort keeps their
 * existing order.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import java.util.Comparator;

/**
 * Sorts calendar items by startDay
 */
public class CalendarComparator implements Comparator {
	public final boolean ascending;

	public CalendarComparator(final boolean ascending) {
		this.ascending = ascending;
	}

	@Override
	public int compare(final Object o1, final Object o2) {
		final CalendarItem e1 = (CalendarItem) o1;
		final CalendarItem e2 = (CalendarItem) o2;
		final int startDay1 = e1.startDay;
		final int startDay2 = e2.startDay;

		if (ascending) {
			if (startDay1 > startDay2) {
				return 1;
			} else if (startDay1 < startDay2) {
				return -1;
			} else {
				return 0;
			}
		} else {
			if (startDay1 > startDay2) {
				return -1;
			} else if (startDay1 < startDay2) {
				return 1;
			} else {
				return 0;
			}
		}
	}
}
