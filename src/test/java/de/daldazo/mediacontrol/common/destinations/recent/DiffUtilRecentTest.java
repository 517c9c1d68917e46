/*
 * Checks that DiffUtilRecent, given the filtered rows as its first list and the shown rows as its
 * second, reports only removals when the list is narrowed. Every ListUpdateCallback event is
 * recorded as a short string, so the whole dispatched sequence is compared in one assertion.
 */
package de.daldazo.mediacontrol.common.destinations.recent;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recent list's diff, with the new rows passed first as the adapter's filter does. */
@RunWith(RobolectricTestRunner.class)
public class DiffUtilRecentTest {

    private static Address address(String line) {
        Address address = new Address(Locale.GERMANY);
        address.setAddressLine(0, line);
        return address;
    }

    @Test
    public void filteringDownRemovesTheDroppedRows() {
        Address a = address("A"), b = address("B"), c = address("C");
        // The leading 0 sits in both lists, so only the address rows differ between them.
        List<Object> shown = Arrays.<Object>asList(0, a, b, c);
        List<Object> filtered = Arrays.<Object>asList(0, b);
        final List<String> updates = new ArrayList<>();
        DiffUtil.calculateDiff(new DiffUtilRecent(filtered, shown)).dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int position, int count) { updates.add("+" + position + "x" + count); }
            @Override public void onRemoved(int position, int count) { updates.add("-" + position + "x" + count); }
            @Override public void onMoved(int fromPosition, int toPosition) { updates.add("m"); }
            @Override public void onChanged(int position, int count, Object payload) { updates.add("c"); }
        });
        // C leaves from position 3 and A from position 1, last first, as DiffUtil dispatches from
        // the end so earlier positions stay valid; any move or change event would break the
        // equality.
        assertEquals(List.of("-3x1", "-1x1"), updates);
    }
}
