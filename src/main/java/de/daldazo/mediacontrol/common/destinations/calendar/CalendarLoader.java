/*
 * Queries the device calendar's event instances from one year back to one year ahead, optionally
 * filtered by title or location, and turns the cursor into CalendarItem lists. The fragment passes
 * this object to LoaderManager as callbacks. onCreateLoader builds the CursorLoader from the
 * current filterText, and onLoadFinished hands the cursor to loadItems. loadItems splits multi-day
 * events into one item per day, places each piece in the future or past list by comparing it with
 * today's Julian day, and calls onEventsLoaded. Both lists are fields reused by every load, so the
 * callback gets the same instances each time.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract.Instances;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class CalendarLoader implements LoaderManager.LoaderCallbacks {
	public static final String[] PROJECTION = {
			Instances._ID,         // 0
			Instances.EVENT_ID,    // 1
			Instances.START_DAY,   // 2
			Instances.START_MINUTE, // 3
			Instances.END_DAY,     // 4
			Instances.END_MINUTE,  // 5
			Instances.TITLE,       // 6
			Instances.EVENT_LOCATION, // 7
			Instances.ALL_DAY,     // 8
	};

	public final FragmentActivity activity;
	public final CalendarLoaderCallback callback;
	public final List<CalendarItem> futureItems = new ArrayList<>();
	public final List<CalendarItem> pastItems = new ArrayList<>();

	public CharSequence filterText;

	public CalendarLoader(final FragmentActivity activity, final CalendarLoaderCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	/**
	 * Converts a millisecond instant since beginning of epoch to a julian day
	 */
	public static int toJulianDay(final long time, final long gmtOffset) {
		// gmtOffset is in seconds and is scaled to milliseconds before dividing by a day: time 0
		// with offset 0 gives 0 whole days plus 2440588, so 2440588.
		return (int) ((gmtOffset * DateUtils.SECOND_IN_MILLIS + time) / DateUtils.DAY_IN_MILLIS) + 2440588;
	}

	public void loadItems(final Cursor cursor) {
		futureItems.clear();
		pastItems.clear();

		if (cursor != null && cursor.getCount() > 0) {
			final long now = Calendar.getInstance().getTimeInMillis();
			// Today's day number uses the local time zone offset at this moment, converted to
			// seconds.
			final int dayToday = CalendarLoader.toJulianDay(now, TimeZone.getDefault().getOffset(now) / 1000L);

			// Rewinds before iterating so every row is read, whatever position the cursor was left
			// at.
			cursor.moveToPosition(-1);
			while (cursor.moveToNext()) {
				CalendarItem item;

				final long id = cursor.getLong(cursor.getColumnIndex(Instances._ID));
				final long eventId = cursor.getLong(cursor.getColumnIndex(Instances.EVENT_ID));
				final int startDay = cursor.getInt(cursor.getColumnIndex(Instances.START_DAY));
				final int startTime = cursor.getInt(cursor.getColumnIndex(Instances.START_MINUTE));
				final int endDay = cursor.getInt(cursor.getColumnIndex(Instances.END_DAY));
				final int endTime = cursor.getInt(cursor.getColumnIndex(Instances.END_MINUTE));
				final String title = cursor.getString(cursor.getColumnIndex(Instances.TITLE));
				final String location = cursor.getString(cursor.getColumnIndex(Instances.EVENT_LOCATION));
				boolean allDay = false;
				if (cursor.getInt(cursor.getColumnIndex(Instances.ALL_DAY)) > 0) {
					allDay = true;
				}

				// if event is spanning over multiple days split it into smaller pieces
				final int dayDiff = (endDay - startDay) + 1;

				if (dayDiff > 1) {
					for (int i = 0; i < dayDiff; i++) {
						int newStartTime = startTime;
						int newEndTime = endTime;

						if (i == 0) {
							newEndTime = 23 * 60 + 59;
						} else if (i == dayDiff - 1) {
							newStartTime = 0;
						} else {
							newStartTime = 0;
							newEndTime = 23 * 60 + 59;
						}

						item = new CalendarItem(id, eventId, startDay + i, newStartTime, startDay + i, newEndTime, title, location, allDay, dayDiff);

						// An item dated today counts as future.
						if (item.startDay >= dayToday) {
							futureItems.add(item);
						} else {
							// Inserting at the front reverses the cursor order; the fragment sorts
							// this list again before showing it.
							pastItems.add(0, item);
						}
					}
				} else {
					item = new CalendarItem(id, eventId, startDay, startTime, endDay, endTime, title, location, allDay, dayDiff);

					if (item.startDay >= dayToday) {
						futureItems.add(item);
					} else {
						pastItems.add(0, item);
					}
				}
			}
		}
		// Called even for a null or empty cursor, and then both lists are empty.
		callback.onEventsLoaded(futureItems, pastItems);
	}

	@Override
	public void onLoaderReset(@NonNull final Loader loader) {
		// do nothing
	}

	@Override
	public void onLoadFinished(@NonNull final Loader loader, final Object data) {
		loadItems((Cursor) data);
	}

	@NonNull
	@Override
	public Loader<Cursor> onCreateLoader(final int id, @Nullable final Bundle args) {
		final Calendar start = Calendar.getInstance();
		final Calendar end = Calendar.getInstance();

		// Rolling YEAR back by one changes only the year and leaves the date and time fields as
		// they are; the end rolls forward the same way.
		start.roll(Calendar.YEAR, false);
		final long startTime = start.getTimeInMillis();

		end.roll(Calendar.YEAR, true);
		final long endTime = end.getTimeInMillis();

		final Uri.Builder builder = Instances.CONTENT_BY_DAY_URI.buildUpon();
		// An offset of 0 turns both bounds into day numbers without a local time zone shift.
		ContentUris.appendId(builder, CalendarLoader.toJulianDay(startTime, 0L));
		ContentUris.appendId(builder, CalendarLoader.toJulianDay(endTime, 0L));

		final String selection;
		final String[] selectionArgs;

		if (filterText == null) {
			selection = null;
			selectionArgs = null;
		} else {
			// Each filter matches the text anywhere in the title or in the location, with the text
			// passed as a selection argument.
			selection = Instances.TITLE + " LIKE ? OR " + Instances.EVENT_LOCATION + " LIKE ? ";
			//@formatter:off
			selectionArgs = new String[] {
					"%" + filterText + "%",
					"%" + filterText + "%"
			};
			//@formatter:on
		}
		return new CursorLoader(
				activity,
				builder.build(),
				PROJECTION,
				selection,
				selectionArgs,
				Instances.BEGIN
		);
	}

	public interface CalendarLoaderCallback {
		void onEventsLoaded(List<CalendarItem> futureItems, List<CalendarItem> pastItems);
	}
}
