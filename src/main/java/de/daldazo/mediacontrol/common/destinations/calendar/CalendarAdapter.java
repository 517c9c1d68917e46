/*
 * Adapts a flat list of mixed rows to three view types: an Integer row becomes the search field, a
 * String row a day section header, and any other row a CalendarItem event. buildRows makes that
 * list from sorted items, and setRows copies it into the adapter's own list. The fragment drives
 * both and sets futureMode and selectedPosition. The adapter also serves HeaderItemDecoration as a
 * sticky-header source, and a CalendarSearchTextWatcher on the search row passes typed text to
 * CalendarFilterCallback.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import android.location.Address;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.listeners.CalendarEventClickListener;
import app.calendar.listeners.CalendarItemClickListener;
import app.calendar.listeners.CalendarItemLongClickListener;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.destinations.SearchViewHolder;
import de.daldazo.mediacontrol.common.destinations.contacts.HeaderItemDecoration;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.CustomTextView;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HeaderItemDecoration.StickyHeaderInterface {
	public final CalendarFilterCallback filterCallback;
	public RseActivity activity;
	public List<CalendarItem> items;
	public List<Object> rows;
	/**
	 * Adapter row to highlight, used only when that row's item id also equals the activity's list
	 * id; -1 means no highlight.
	 */
	public int selectedPosition = -1;
	/**
	 * True while upcoming events are shown; it picks the map item type and hides the past-days
	 * icon on headers.
	 */
	public boolean futureMode = true;

	public CalendarAdapter(final RseActivity activity, final CalendarFilterCallback filterCallback) {
		this.activity = activity;
		this.filterCallback = filterCallback;
	}

	@Override
	public boolean isHeaderPosition(final int position) {
		// A row is a header when getItemViewType reports 0, meaning the row holds a String
		// section.
		return (position >= 0) && (position <= rows.size()) && (getItemViewType(position) == 0);
	}

	@Override
	public int getHeaderLayoutId(final int position) {
		return R.layout.listview_itemtype_calendarheader;
	}

	@Override
	public void bindHeaderView(final View header, final int index) {
		((CustomTextView) header.findViewById(R.id.listitem_dividertext)).setText(rows.get(index).toString());

		// In future mode the past-days icon on the sticky header is hidden; otherwise its
		// visibility is left unchanged.
		if (futureMode) {
			((ImageView) header.findViewById(R.id.icon_header_pastdays)).setVisibility(View.GONE);
		}
	}

	@Override
	public int findHeaderPosition(int position) {
		// Walks back to the nearest header row: for rows [2, "X", A, B], position 3 goes to 2 and
		// then to 1, which is returned; it falls back to 0 when no header is found.
		while (!isHeaderPosition(position)) {
			if (--position < 0) {
				position = 0;
				break;
			}
		}
		return position;
	}

	@Override
	public int getItemCount() {
		return rows != null ? rows.size() : 0;
	}

	@Override
	public final int getItemViewType(final int position) {
		if (position < 0 || position > rows.size()) {
			return -1;
		}
		final int viewType;
		// The row's runtime class chooses the view type, matching the cases in onCreateViewHolder
		// and onBindViewHolder.
		if (rows.get(position) instanceof Integer) {
			viewType = 2;
		} else if (rows.get(position) instanceof String) {
			viewType = 0;
		} else {
			viewType = 1;
		}

		return viewType;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final View view;

		switch (viewType) {
			case 0:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_itemtype_calendarheader, parent, false);
				return new CalendarHeaderViewHolder(view);
			case 1:
			// Any unknown view type also gets an event holder.
			default:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_itemtype_calendar, parent, false);
				return new EventsViewHolder(view);
			case 2:
				view = LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_listview_searchheader, parent, false);
				return new SearchViewHolder(view);
		}
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		switch (holder.getItemViewType()) {
			case 0:
				final CalendarHeaderViewHolder headerViewHolder = (CalendarHeaderViewHolder) holder;
				final String headerItem = (String) rows.get(position);
				if (headerViewHolder.dividerText != null) {
					headerViewHolder.dividerText.setText(headerItem);
				}

				UIHelper.setVisibility(headerViewHolder.pastDaysIcon, futureMode ? View.GONE: View.VISIBLE);
				// Position 1 is the first header, directly below the search row, so its top border
				// is hidden.
				UIHelper.setVisibility(headerViewHolder.topBorder, position == 1 ? View.INVISIBLE : View.VISIBLE);

				break;
			case 1:
				final EventsViewHolder eventsViewHolder = (EventsViewHolder) holder;
				final CalendarItem item = (CalendarItem) rows.get(position);
				final long listId = this.activity.getListId();
				final MapHelper.ItemType itemType = futureMode ? MapHelper.ItemType.CALENDAR_FUTURE : MapHelper.ItemType.CALENDAR_PAST;

				eventsViewHolder.titleView.setText(item.title);
				eventsViewHolder.addressView.setText(item.location);

				final SimpleDateFormat hourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
				final Calendar startTime = GregorianCalendar.getInstance();
				final Calendar endTime = GregorianCalendar.getInstance();

				// An all-day event shows the whole day, 00:00-23:59, whatever its stored minutes
				// are.
				if (item.allDay) {
					startTime.set(Calendar.HOUR_OF_DAY, 0);
					startTime.set(Calendar.MINUTE, 0);
					endTime.set(Calendar.HOUR_OF_DAY, 23);
					endTime.set(Calendar.MINUTE, 59);

					final String startTimeAsString = hourFormat.format(startTime.getTime());
					final String endTimeAsString = hourFormat.format(endTime.getTime());

					final String time = startTimeAsString + "-" + endTimeAsString; //NON-NLS
					eventsViewHolder.timeView.setText(time);
				} else {
					// The Julian day sets the date, then minutes since midnight set the time: a
					// startMinute of 570 gives hour 9 and minute 30, shown as 09:30.
					final Time eventStart = new Time();
					eventStart.setJulianDay(item.startDay);

					final Time eventEnd = new Time();
					eventEnd.setJulianDay(item.endDay);

					startTime.setTimeInMillis(eventStart.toMillis(false));
					endTime.setTimeInMillis(eventEnd.toMillis(false));

					startTime.set(Calendar.HOUR_OF_DAY, item.startMinute / 60);
					startTime.set(Calendar.MINUTE, item.startMinute % 60);
					endTime.set(Calendar.HOUR_OF_DAY, item.endMinute / 60);
					endTime.set(Calendar.MINUTE, item.endMinute % 60);

					final String startTimeAsString = hourFormat.format(startTime.getTime());
					final String endTimeAsString = hourFormat.format(endTime.getTime());

					final String time;
					// When start and end format to the same text, only one time is shown.
					if (startTimeAsString.equals(endTimeAsString)) {
						eventsViewHolder.timeView.setText(startTimeAsString);
					} else {
						time = startTimeAsString + "-" + endTimeAsString; //NON-NLS
						eventsViewHolder.timeView.setText(time);

					}
				}

				// Wraps the event's title and location in a one-element address list for the click
				// listeners and for postDestinationSearch.
				final ArrayList<Address> fakePoiList = new ArrayList<>();
				final CustomAddress fakePoi = new CustomAddress(Locale.getDefault());
				if (item.location != null) {
					fakePoi.setAddressLine(0, item.location);
				}
				fakePoi.setFeatureName(item.title);
				fakePoiList.add(fakePoi);

				// Both the id and the row must match, because a multi-day event split by the
				// loader repeats its id on several rows.
				if ((listId == item.id) && (position == selectedPosition)) {
					eventsViewHolder.nameHitbox.setSelected(true);
				} else {
					eventsViewHolder.nameHitbox.setSelected(false);
				}

				// On device types other than phone, binding the row whose id equals the activity's
				// list id calls postDestinationSearch with the item's listPosition.
				if (((RseApplication) this.activity.getApplication()).getDeviceType() != AndroidDeviceType.PHONE) {
					if (listId == item.id) {
						((MainActivity) this.activity).postDestinationSearch(false, item.listPosition, fakePoiList, itemType, null);
					}
				}

				if (eventsViewHolder.detailsHitbox != null) {
					// The tags carry the row position so each row's hitboxes are told apart.
					eventsViewHolder.detailsHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_AppointmentsDetailRow%d", position));
					eventsViewHolder.detailsHitbox.setOnClickListener(new CalendarItemClickListener(this, position, item, fakePoiList, itemType));
				}

				if (eventsViewHolder.nameHitbox != null) {
					eventsViewHolder.nameHitbox.setTag(R.id.TeF_tag_id, String.format(Locale.ROOT, "NAVIGATION_Default_LIST_AppointmentsContentRow%d", position));
					eventsViewHolder.nameHitbox.setOnClickListener(new CalendarEventClickListener(this, item, fakePoiList, itemType, listId, position, eventsViewHolder));
					eventsViewHolder.nameHitbox.setOnLongClickListener(new CalendarItemLongClickListener(this, fakePoi, item));
				}

				// The bottom line is hidden on the last row and on any row directly above a
				// section header.
				if ((position == rows.size() - 1) || ((position < rows.size() - 1) && isHeaderPosition(position + 1))) {
					eventsViewHolder.bottomLine.setVisibility(View.INVISIBLE);
				} else {
					eventsViewHolder.bottomLine.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				final SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
				searchViewHolder.filterEditText.setHint(R.string.place_autocomplete_search_hint);
				final RSEEditText searchField = searchViewHolder.filterEditText;
				boolean hasFilterWatcher = false;
				// The holder can be rebound, so a CalendarSearchTextWatcher is added only if none
				// is attached yet; otherwise each rebind would add another watcher to the filter
				// callback.
				for (final Object watcher : searchField.textWatchers) {
					if (watcher instanceof CalendarSearchTextWatcher) {
						hasFilterWatcher = true;
						break;
					}
				}
				if (!hasFilterWatcher) {
					searchField.textWatchers.add(new CalendarSearchTextWatcher(this));
				}
				break;
			default:
				break;
		}
	}

	public final List<Object> buildRows(final List<CalendarItem> items) {
		// For items A and B in section X and C in section Y this yields [2, "X", A, B, "Y", C],
		// with a header inserted at each change of section.
		final LinkedList<Object> rows = new LinkedList<>();
		// The Integer 2 becomes the search row, view type 2, always at position 0.
		rows.add(2);
		String lastSection = "";

		for (final CalendarItem item : items) {
			final String section = item.getSection();
			if (!lastSection.equals(section)) {
				lastSection = section;
				rows.add(section);
				rows.add(item);
			} else {
				rows.add(item);
			}
		}

		return rows;
	}

	/**
	 * The adapter keeps its own ArrayList, created on first use and refilled on each call, so the
	 * list passed in is not the one it holds.
	 */
	public final void setRows(final List<Object> rows) {
		if (this.rows == null) {
			this.rows = new ArrayList<>();
		}

		if (!this.rows.isEmpty()) {
			this.rows.clear();

		}

		this.rows.addAll(rows);
	}

	public interface CalendarFilterCallback {
		void onFilterTextChanged(final CharSequence text);
	}
}
