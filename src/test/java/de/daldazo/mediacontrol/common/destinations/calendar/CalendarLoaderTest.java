/*
 * Tests CalendarLoader against a stub calendar provider and hand-built cursors. The loader field
 * collects the future and past lists delivered through its callback, and the first test reuses
 * that callback for a loader bound to a real activity. The stub provider records the path segment,
 * selection and arguments of the query it receives and returns one appointment for tomorrow, which
 * lets the test check the text filter. The other tests check how an instance spanning several days
 * is split into per-day items and what DiffUtilEvents reports when a new day is added.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Instances;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Calendar instances read into future and past items, and the list diff over them. */
@RunWith(RobolectricTestRunner.class)
public class CalendarLoaderTest {

    private final List<CalendarItem> future = new ArrayList<>();
    private final List<CalendarItem> past = new ArrayList<>();

    /**
     * Built with a null activity, because it is only used directly through loadItems and as the
     * source of the shared callback.
     */
    private final CalendarLoader loader = new CalendarLoader(null, new CalendarLoader.CalendarLoaderCallback() {
        @Override
        public void onEventsLoaded(List<CalendarItem> futureItems, List<CalendarItem> pastItems) {
            future.addAll(futureItems);
            past.addAll(pastItems);
        }
    });

    /** The phone's calendar provider: its instances, with the filter it was asked for. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Static so the test can read what the query asked for after the provider instance has
         * answered it.
         */
        static String asked;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Records path segment 1 of the instances URI followed by the selection and its
            // arguments, giving a string such as the one compared in the first test.
            asked = uri.getPathSegments().get(1) + " " + selection + java.util.Arrays.toString(args);
            // Julian day of now with an offset of 0L; the row below starts and ends the day after,
            // from minute 480 to 540, so it is a future item.
            int today = CalendarLoader.toJulianDay(Calendar.getInstance().getTimeInMillis(), 0L);
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {5L, 15L, today + 1, 480, today + 1, 540, "Harbour tour", "Jungfernstieg 1, Hamburg", 0});
            return cursor;
        }
    }

    @Test
    public void appointmentsWithLocationsAreReadFromTheCalendarProviderFilteredByText() {
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CalendarLoader calendar = new CalendarLoader(activity, loader.callback);
        calendar.filterText = "Hamburg";

        // onCreateLoader builds the CursorLoader, and loadInBackground runs its query
        // synchronously against the stub. The try-with-resources block closes the cursor after
        // loadItems has read it.
        try (Cursor rows = ((CursorLoader) calendar.onCreateLoader(0, null)).loadInBackground()) {
            calendar.loadItems(rows);
        }

        // The filter text is wrapped in % wildcards and matched against both the title and the
        // event location.
        assertEquals("whenbyday title LIKE ? OR eventLocation LIKE ? [%Hamburg%, %Hamburg%]", CalendarProvider.asked);
        assertEquals(1, future.size());
        assertEquals("Harbour tour", future.get(0).title);
        assertEquals("Jungfernstieg 1, Hamburg", future.get(0).location);
    }

    @Test
    public void instancesSplitIntoDaysAndFutureOrPast() {
        int today = CalendarLoader.toJulianDay(Calendar.getInstance().getTimeInMillis(), 0L);
        MatrixCursor cursor = new MatrixCursor(CalendarLoader.PROJECTION);
        // a three-day trip from today 09:00 to the day after tomorrow 18:00, and a past meeting
        cursor.addRow(new Object[] {1L, 11L, today, 540, today + 2, 1080, "Trip", "Hamburg", 0});
        cursor.addRow(new Object[] {2L, 12L, today - 3, 600, today - 3, 660, "Meeting", "Office", 0});
        loader.loadItems(cursor);

        // The trip is split into one item per day, giving three future items; the meeting three
        // days ago is the only past item.
        assertEquals(3, future.size());
        assertEquals(today + 1, future.get(1).startDay);
        assertEquals(540, future.get(0).startMinute);
        // The first day runs from the start minute 540 to the end of the day, 23*60+59 = 1439. The
        // last day runs from minute 0 to the end minute 1080.
        assertEquals(23 * 60 + 59, future.get(0).endMinute);
        assertEquals(0, future.get(2).startMinute);
        assertEquals(1080, future.get(2).endMinute);
        // days keeps the whole trip's length of 3, not the one day this piece covers.
        assertEquals(3, future.get(2).days);
        assertEquals(1, past.size());
        assertEquals("Office", past.get(0).location);
    }

    @Test
    public void diffOfRowsInsertsTheNewDay() {
        // Items on Julian days 100 and 101, each from minute 0 to 60.
        CalendarItem a = new CalendarItem(1, 1, 100, 0, 100, 60, "A", "X", false, 1);
        CalendarItem b = new CalendarItem(2, 2, 101, 0, 101, 60, "B", "Y", false, 1);
        // rows as CalendarAdapter.buildRows makes them: search row, then a header per day
        List<Object> oldRows = Arrays.<Object>asList(2, a.getSection(), a);
        // The new list keeps the three shown rows and adds a header and an item for day 101 after
        // them.
        List<Object> newRows = Arrays.<Object>asList(2, a.getSection(), a, b.getSection(), b);
        final List<String> updates = new ArrayList<>();
        // as AbstractCalendarFragment passes them: the new rows first, the shown rows second
        DiffUtil.calculateDiff(new DiffUtilEvents(newRows, oldRows)).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { updates.add("+" + position + "x" + count); }
            @Override public void onRemoved(int position, int count) { updates.add("-" + position + "x" + count); }
            @Override public void onMoved(int fromPosition, int toPosition) { updates.add("m"); }
            @Override public void onChanged(int position, int count, Object payload) { updates.add("c"); }
        });
        // A single insertion of two rows at position 3, after the unchanged search row, header and
        // item. No removal, move or change is reported, so equal rows are treated as the same.
        assertEquals(List.of("+3x2"), updates);
    }
}
