/*
 * Reacts to each change of the calendar search text. It clears the map's address markers, sets the
 * list name to the new text and passes that text to the adapter's filter callback.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import android.text.Editable;
import android.text.TextWatcher;

import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;

public class CalendarSearchTextWatcher implements TextWatcher {
	public final CalendarAdapter adapter;

	public CalendarSearchTextWatcher(final CalendarAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		final MapHelperInt mapHelper = this.adapter.activity.getMapHelper();
		// The activity may have no map helper, in which case clearing the markers is skipped.
		if (mapHelper != null) {
			mapHelper.clearAddressMarkers();
		}

		// The list name follows the search text, so an empty field gives an empty name.
		this.adapter.activity.setListName(s.toString());
		this.adapter.filterCallback.onFilterTextChanged(s);
	}

	@Override
	public void afterTextChanged(final Editable s) {
	}
}
