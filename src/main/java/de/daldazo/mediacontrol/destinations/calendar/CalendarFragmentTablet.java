/*
 * Tablet calendar list that adds a "today" button. Clicking it scrolls the recycler view to
 * position INITIAL_POSITION + 1. updateHeader shows the button only for future instances and
 * disables it when the loaded item list is empty.
 */
package de.daldazo.mediacontrol.destinations.calendar;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.calendar.AbstractCalendarFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;

public class CalendarFragmentTablet extends AbstractCalendarFragment {

	/**
	 * Assigned 0 in the static block below and used only as the base for the today button's scroll
	 * target.
	 */
	public static final int INITIAL_POSITION;

	public TextView todayButton;

	static {
		INITIAL_POSITION = 0;
	}

	@SuppressLint("InflateParams")
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = super.onCreateView(inflater, container, savedInstanceState);
		todayButton = (TextView) root.findViewById(R.id.NAVIGATION_Default_BTN_AppointmentsToday);
		todayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// With INITIAL_POSITION at 0, the recycler view scrolls to position 1.
				recyclerView.scrollToPosition(INITIAL_POSITION + 1);
			}
		});
		return root;
	}

	@Override
	public final void updateHeader() {
		super.updateHeader();

		// Past-instance lists hide the today button entirely.
		if (showFutureInstances) {
			UIHelper.setVisibility(todayButton, View.VISIBLE);
			// The button is disabled only for a non-null empty list. A null list still enables
			// it.
			if (items != null && items.isEmpty())
				UIHelper.setEnabled(todayButton, false);
			else
				UIHelper.setEnabled(todayButton, true);
		} else {
			UIHelper.setVisibility(todayButton, View.GONE);
		}
	}
}
