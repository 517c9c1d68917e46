/*
 * Shows the device's calendar appointments in a sectioned RecyclerView and switches between
 * upcoming and past instances. The lifecycle methods start, restart and stop a CalendarLoader
 * under one loader id, and only when calendar read permission is granted. The loader reports back
 * through onEventsLoaded, which sorts the chosen list, records each item's id in the activity's
 * calendar list, finds the row of the remembered selection and passes the items to showItems.
 * showItems creates the adapter on first use and otherwise diffs the new rows against the old
 * ones. Text typed into the adapter's search row arrives in onFilterTextChanged, which reloads
 * with a filter.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.CalendarScrollToTopListener;
import app.calendar.listeners.CalendarToggleListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.CenterSmoothScroller;
import de.daldazo.mediacontrol.common.destinations.contacts.HeaderItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractCalendarFragment extends MainActivityBaseFragment implements CalendarLoader.CalendarLoaderCallback, CalendarAdapter.CalendarFilterCallback {
	public static final String TAG = AbstractCalendarFragment.class.getSimpleName();

	public RecyclerView recyclerView;
	public CalendarAdapter adapter;

	public View emptyHint;
	public TextView emptyHintText;
	public ImageView emptyHintIcon;
	public LinearLayoutManager layoutManager;

	public TextView titleView;
	public ImageView pastDaysButton;
	public List<CalendarItem> items = new ArrayList<>();
	/**
	 * Selects which of the loader's two lists is shown; onCreate can preset it from the
	 * showFutureInstances fragment argument.
	 */
	public boolean showFutureInstances = true;
	public CalendarLoader loader;

	/**
	 * Creates data to display, builds and sets adapter.
	 */
	public final void showItems(final List<CalendarItem> items) {
		// Setup uses the layout manager created in onCreate and the recycler view from
		// onCreateView, so this must only run after both exist.
		if (adapter == null) {
			adapter = new CalendarAdapter((RseActivity) this.getActivity(), this);
			recyclerView.setAdapter(adapter);
			recyclerView.addItemDecoration(new HeaderItemDecoration(recyclerView, adapter));
			recyclerView.setLayoutManager(layoutManager);
		}

		final CalendarAdapter calendarAdapter = adapter;
		// A null item list marks the first data set, which is inserted in one block; every later
		// set goes through DiffUtil.
		if (calendarAdapter.items == null) {
			calendarAdapter.items = items;

			calendarAdapter.setRows(calendarAdapter.buildRows(items));

			final int size = calendarAdapter.rows.size();
			calendarAdapter.notifyItemRangeInserted(0, size);
		} else {
			final List<Object> filteredRows = calendarAdapter.buildRows(items);

			// The diff is computed while adapter.rows still holds the old rows, and setRows
			// replaces them only after the updates have been dispatched.
			final DiffUtilEvents diffUtilEvents = new DiffUtilEvents(filteredRows, calendarAdapter.rows);
			final DiffUtil.DiffResult calculate = DiffUtil.calculateDiff(diffUtilEvents);
			// Rebinds row 1, which is the first section header whenever any item exists, so its
			// top border and icon are refreshed around the change.
			calendarAdapter.notifyItemChanged(1);

			calculate.dispatchUpdatesTo(new AdapterListUpdateCallback(calendarAdapter));
			calendarAdapter.setRows(filteredRows);
			calendarAdapter.notifyItemChanged(1);
		}

		// Clears the highlight, so a caller that wants a selection, as onEventsLoaded does, must
		// set selectedPosition after this call.
		adapter.selectedPosition = -1;
	}

	/**
	 * Keeps the adapter's futureMode in step with the fragment and swaps the title, the toggle
	 * icon and the button tag; it needs the views bound in onCreateView.
	 */
	public void updateHeader() {
		if (adapter != null) {
			adapter.futureMode = showFutureInstances;
		}

		if (showFutureInstances) {
			titleView.setText(R.string.NAVIGATION_LIST_APPOINTMENTS_Default_HL_Title);
			pastDaysButton.setImageResource(R.drawable.past_days);
			pastDaysButton.setTag("NAVIGATION_Default_BTN_PastAppointments");
		} else {
			titleView.setText(R.string.NAVIGATION_LIST_APPOINTMENTS_Default_HL_TitleHistory);
			pastDaysButton.setImageResource(R.drawable.back);
			pastDaysButton.setTag("NAVIGATION_Default_BTN_PastAppointmentsBack");
		}
	}

	@Override
	public void onEventsLoaded(final List<CalendarItem> futureItems, final List<CalendarItem> pastItems) {
		final RseFragmentLists.ListType listType = RseFragmentLists.ListType.CALENDAR;
		//Always clear the list
		activity.fragmentLists.getList(listType).clear();
		int scrollPosition = 0;

		if (showFutureInstances) {
			if (!futureItems.isEmpty()) {
				emptyHint.setVisibility(View.GONE);

				// Upcoming items are sorted with the earliest day first.
				Collections.sort(futureItems, new CalendarComparator(true));
				int index = 0;
				// Each listPosition equals the item's index in the sorted list, which is also the
				// order in which the ids are added to the activity's list.
				for (final CalendarItem item : futureItems) {
					item.listPosition = index++;
					activity.addToList(listType, item.id);
				}

				final long listId = activity.getListId();
				String lastSection = "";
				// Mirrors buildRows to find the item's adapter row, where row 0 is the search
				// field: for items A and B in section X and C in section Y, A gets 2, B gets 3 and
				// C gets 5, because its header takes row 4.
				for (final CalendarItem item : futureItems) {
					final String section = item.getSection();
					if (!lastSection.equals(section)) {
						lastSection = section;
						scrollPosition += 2; // a section header is one element after all!
					} else {
						scrollPosition++;
					}

					// The loop stops on the item matching both the activity's list id and list
					// position; without a match, scrollPosition ends on the last item's row.
					if ((listId == item.id) && (item.listPosition == activity.getListPosition())) {
						break;
					}
				}

				showItems(futureItems);
				adapter.selectedPosition = scrollPosition;

				// scroll to the selected item once the list has been laid out
				if (activity.getListId() != -1) {
					final int finalScrollPosition = scrollPosition;
					recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
						@Override
						public void onGlobalLayout() {
							// Scrolls only when the target row lies outside the visible range, and
							// removes the listener so this happens once per load.
							if (layoutManager.findFirstVisibleItemPosition() > finalScrollPosition
									|| finalScrollPosition >= layoutManager.findLastVisibleItemPosition()) {
								recyclerView.scrollToPosition(finalScrollPosition);
							}
							recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
						}
					});
				}
				return;
			}
		} else {
			if (!pastItems.isEmpty()) {
				emptyHint.setVisibility(View.GONE);

				// Past items are sorted with the most recent day first, and their list positions
				// follow that order.
				Collections.sort(pastItems, new CalendarComparator(false));
				for (final CalendarItem item : pastItems) {
					item.listPosition = scrollPosition++;
					activity.addToList(listType, item.id);
				}

				showItems(pastItems);
				return;
			}
		}
		// Reached when the chosen list is empty; an empty list still yields the search row, so
		// filtering stays available.
		emptyHint.setVisibility(View.VISIBLE);
		showItems(Collections.emptyList());
	}

	@Override
	public void onFilterTextChanged(final CharSequence text) {
		// Restarting the loader makes onCreateLoader build a new query that includes this text.
		loader.filterText = text;
		LoaderManager.getInstance(this).restartLoader(124, null, loader);
	}

	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Without calendar permission no loader is created, so the list stays empty.
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
			LoaderManager.getInstance(this).initLoader(124, null, loader);
		}
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null && getArguments().containsKey("showFutureInstances")) {
			showFutureInstances = getArguments().getBoolean("showFutureInstances");
		}
		loader = new CalendarLoader(getActivity(), this);
		layoutManager = new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		//main layout with calendar header and content
		final View v = inflater.inflate(R.layout.fragment_calendar_main, container, false);

		//header with title and past appointments button
		titleView = (TextView) v.findViewById(R.id.listviewheader_title);
		pastDaysButton = (ImageView) v.findViewById(R.id.NAVIGATION_LIST_APPOINTMENTS_Default_BTN_PastAppointmentsBack);

		final ImageView icon = (ImageView) v.findViewById(R.id.NAVIGATION_Default_BTN_Appointments);
		icon.setSelected(true);

		pastDaysButton.setOnClickListener(new CalendarToggleListener(this));

		//Content which displays the appointments found
		recyclerView = (RecyclerView) v.findViewById(R.id.recyclerview_events);
		// Turns off RecyclerView item animations for row changes.
		recyclerView.setItemAnimator(null);
		final CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(recyclerView.getContext());

		emptyHintText = (TextView) v.findViewById(R.id.empty_list_hinttext);
		emptyHintText.setText(R.string.NAVIGATION_LIST_APPOINTMENTS_Default_LB_NoAppointments);
		emptyHintIcon = (ImageView) v.findViewById(R.id.empty_list_hinticon);
		emptyHintIcon.setImageResource(R.drawable.scheduled_empty_state);

		emptyHint = v.findViewById(R.id.empty_list_hint);

		return v;
	}

	@Override
	public final void onPause() {
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
			// Stops delivery while paused; onResume restarts the loader so calendar changes are
			// picked up.
			LoaderManager.getInstance(this).getLoader(124).stopLoading();
		}

		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
			LoaderManager.getInstance(this).restartLoader(124, null, loader);
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		updateHeader();

		// Needs titleView from onCreateView, and updateHeader runs first so the header matches the
		// current mode.
		titleView.setOnClickListener(new CalendarScrollToTopListener(this));
	}
}
