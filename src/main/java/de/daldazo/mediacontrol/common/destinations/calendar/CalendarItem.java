package de.daldazo.mediacontrol.common.destinations.calendar;

import android.text.format.Time;

import java.text.DateFormat;
import java.util.Date;

/**
 * One day of a calendar instance as CalendarLoader reads it: days are Julian days, times are
 * minutes of the day. A multi-day instance gives one item per day, all with the instance's id and
 * its day count in days.
 */
public class CalendarItem {
	public final long id;
	public final long eventId;
	public final int startDay;
	public final int startMinute;
	public final int endDay;
	public final int endMinute;
	public final String title;
	public final String location;
	public final boolean allDay;
	public final int days;
	/** The item's index in the shown list, set by AbstractCalendarFragment. */
	public int listPosition;

	public CalendarItem(final long id, final long eventId, final int startDay, final int startMinute, final int endDay,
			final int endMinute, final String title, final String location, final boolean allDay, final int days) {
		this.id = id;
		this.eventId = eventId;
		this.startDay = startDay;
		this.startMinute = startMinute;
		this.endDay = endDay;
		this.endMinute = endMinute;
		this.title = title;
		this.location = location;
		this.allDay = allDay;
		this.days = days;
	}

	/**
	 * The list section the item belongs to: its start day as a full date in the default locale.
	 */
	public String getSection() {
		final Time day = new Time();
		day.setJulianDay(startDay);
		return DateFormat.getDateInstance(DateFormat.FULL).format(new Date(day.toMillis(false)));
	}
}
