/*
 * Shows the details of one calendar event instance picked from a list. onCreate reads whether
 * future or past instances are shown, onCreateView inflates the layout and initialises Maps, and
 * onViewCreated binds the views. onIndexChanged then turns a list position into an instance id,
 * and fillDetailsView queries the calendar provider for it and fills the title, address, date,
 * time and notes. The event location goes to setAddress as an Address, and showFutureInstances
 * picks between CALENDAR_FUTURE and CALENDAR_PAST both there and in onNoSelection.
 */
package de.daldazo.mediacontrol.destinations.calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import destinations.calendar.listeners.CalendarDetailsClickListener;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.StreetViewPanoramaView;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Fragment for calendar destination details.
 * <p>
 */
public class CalendarDetailsFragment extends AbstractStreetviewDetailsFragment {

    /**
     * Reloads the CALENDAR_FUTURE or CALENDAR_PAST type, as showFutureInstances says.
     */
    @Override
    public void onNoSelection() {
        ((MainActivity)activity).presenter.showListForType(showFutureInstances ? MapHelper.ItemType.CALENDAR_FUTURE : MapHelper.ItemType.CALENDAR_PAST);
    }

    /**
     * Bound in onViewCreated, so fillDetailsView must not run before the view exists or these are
     * null.
     */
    public TextView titleView;
    public TextView addressView;
    public TextView notesView;
    public TextView timeView;
    public TextView dateView;
    public View notesContainer;

    /**
     * Set in onCreate from the "showFutureInstances" argument; without that argument it stays
     * false, which selects CALENDAR_PAST for both setAddress and onNoSelection.
     */
    public boolean showFutureInstances;

    /**
     * Columns are read back by name through getColumnIndex, so their order here does not matter,
     * but a column missing from this array cannot be read.
     */
    public static final String[] EVENT_PROJECTION = new String[]
            {
                    CalendarContract.Instances.TITLE,
                    CalendarContract.Instances.EVENT_LOCATION,
                    CalendarContract.Instances.DESCRIPTION,
                    CalendarContract.Instances.ALL_DAY,
                    CalendarContract.Instances.START_DAY,
                    CalendarContract.Instances.START_MINUTE,
                    CalendarContract.Instances.END_DAY,
                    CalendarContract.Instances.END_MINUTE
            };

    /**
     * Only the first matching row is used. If the cursor is null or has no row, the views keep
     * whatever they showed before.
     */
    private void fillDetailsView(String id) {

        String[] selectionArgs = new String[] {
                id
        };

        // instances from one year back up to one year ahead
        Calendar beginTime = Calendar.getInstance();
        // The query window runs from one year before now to one year after now, so an instance
        // outside it is not found and the view is left unchanged.
        beginTime.roll(Calendar.YEAR, false);
        long startMillis = beginTime.getTimeInMillis();
        Calendar endTime = Calendar.getInstance();
        endTime.roll(Calendar.YEAR, true);
        long endMillis = endTime.getTimeInMillis();

        // The Instances URI needs the begin and end times in millis appended as two path segments,
        // begin first.
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);

        final ContentResolver contentResolver = RseApplication.appContext.getContentResolver();

        // The selection matches the id from onIndexChanged against the instance _ID, which is
        // qualified with the Instances table name.
        Cursor cursor = contentResolver.query(builder.build(), EVENT_PROJECTION, "Instances." + CalendarContract.Instances._ID + "=?", selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE));
                titleView.setText(title);
                String eventLocation = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION));
                Address adr = new Address(Locale.getDefault());
                adr.setAddressLine(0, eventLocation);
                adr.setFeatureName(title);
                setAddress(adr, showFutureInstances ? MapHelper.ItemType.CALENDAR_FUTURE : MapHelper.ItemType.CALENDAR_PAST);
                // For a blank location the no-address text is shown in the disabled colour and the
                // loading indicator is hidden. The other branch only resets the text and colour;
                // it does not touch the loading indicator or statusText.
                if (TextHelper.isBlank(eventLocation)) {
                    addressView.setText(getString(R.string.NAVIGATION_LIST_APPOINTMENT_DETAILS_Default_LB_NoAddressFound));
                    addressView.setTextColor(getResources().getColor(R.color.text_color_disabled));
                    UIHelper.setVisibility(loadingIndicator, View.GONE);
                    statusText.setText(R.string.NAVIGATION_LIST_APPOINTMENT_DETAILS_Default_LB_NoAddressFound);
                }
                else {
                    addressView.setText(eventLocation);
                    addressView.setTextColor(getResources().getColor(R.color.text_color_light));
                }

                // In CalendarContract, START_DAY and END_DAY are Julian day numbers and
                // START_MINUTE and END_MINUTE are minutes after midnight.
                int startDay = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.START_DAY));
                int endDay = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.END_DAY));
                int startMinute = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.START_MINUTE));
                int endMinute = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.END_MINUTE));
                int allDay = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY));

                // setJulianDay converts the Julian day into a date. toMillis then lets a Calendar
                // feed the date into SimpleDateFormat.
                Time startTime = new Time();
                startTime.setJulianDay(startDay);
                Time endTime2 = new Time();
                endTime2.setJulianDay(endDay);

                Calendar startTimeCal = GregorianCalendar.getInstance();
                Calendar endTimeCal = GregorianCalendar.getInstance();
                startTimeCal.setTimeInMillis(startTime.toMillis(false));
                endTimeCal.setTimeInMillis(endTime2.toMillis(false));

                SimpleDateFormat sdf = new SimpleDateFormat("EEE d MMM yyyy", Locale.getDefault());

                // When an event starts and ends on the same Julian day, one date is shown.
                // Otherwise it is shown as "start - end", each in the weekday, day, month, year
                // pattern.
                if (startDay == endDay) {
                    dateView.setText(sdf.format(startTimeCal.getTime()));
                } else {
                    dateView.setText(sdf.format(startTimeCal.getTime()) + " - " + sdf.format(endTimeCal.getTime()));
                }
                // All-day events hide the time row entirely.
                if (allDay == 1) {
                    UIHelper.setVisibility(timeView, View.GONE);
                } else {
                    UIHelper.setVisibility(timeView, View.VISIBLE);
                    Calendar startTimeCal2 = Calendar.getInstance();
                    Calendar endTimeCal2 = Calendar.getInstance();
                    // The calendars start at the current moment and only the hour and minute are
                    // overwritten, because the "HH:mm" format ignores the date. For example,
                    // startMinute 570 gives 570/60 = 9 and 570%60 = 30, so "09:30". With endMinute
                    // 630 the row shows "09:30 - 10:30".
                    int startMinuteHour = startMinute / 60;
                    int startMinuteMinute = startMinute % 60;
                    startTimeCal2.set(Calendar.HOUR_OF_DAY, startMinuteHour);
                    startTimeCal2.set(Calendar.MINUTE, startMinuteMinute);
                    int endMinuteHour = endMinute / 60;
                    int endMinuteMinute = endMinute % 60;
                    endTimeCal2.set(Calendar.HOUR_OF_DAY, endMinuteHour);
                    endTimeCal2.set(Calendar.MINUTE, endMinuteMinute);
                    sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

                    String startMinuteString = sdf.format(startTimeCal2.getTime());
                    String endMinuteString = sdf.format(endTimeCal2.getTime());

                    // Equal start and end strings, as for an event with no length, show a single
                    // time instead of a range.
                    if (startMinuteString.equals(endMinuteString))
                        timeView.setText(startMinuteString);
                    else
                        timeView.setText(startMinuteString + " - " + endMinuteString);
                }
                // A blank description hides both the notes container and the text view, so no
                // empty notes header remains.
                String description = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.DESCRIPTION));
                if (TextHelper.isBlank(description)) {
                    UIHelper.setVisibility(notesContainer, View.GONE);
                    UIHelper.setVisibility(notesView, View.GONE);
                } else {
                    notesView.setText(description);
                    UIHelper.setVisibility(notesContainer, View.VISIBLE);
                    UIHelper.setVisibility(notesView, View.VISIBLE);
                }
            }
            // The cursor is closed whether or not a row was read. A null cursor needs no closing.
            cursor.close();
        }
    }

    @Override
    public final void onResume() {
        // After the superclass resumes, the fragment registers the CALENDAR list with the
        // activity's current position.
        super.onResume();
        // set list type and position of sublist
        setList(RseFragmentLists.ListType.CALENDAR, activity.getListPosition());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loading indicator is assigned before super.onViewCreated runs; the other inherited
        // views are assigned after it.
        loadingIndicator = (LoadingIndicatorImageView) view.findViewById(R.id.loading_animation);
        super.onViewCreated(view, savedInstanceState);
        streetViewPanoramaView = (StreetViewPanoramaView) view.findViewById(R.id.streetview);
        scrollView = (ScrollView) view.findViewById(R.id.scrollview_calendar_details);
        mapView = (MapView) view.findViewById(R.id.map);
        imageView = (ImageView) view.findViewById(R.id.iv_rocketzoom);
        statusText = (TextView) view.findViewById(R.id.minimap_hint_no_address);
        contentView = view.findViewById(R.id.details_mapframe);
        headerView = view.findViewById(R.id.button_set_destination);
        addressDetailsView = view.findViewById(R.id.button_save_destination);
        markerTargetView = view.findViewById(R.id.button_share_destination);
        // Back clicks go to a CalendarDetailsClickListener that gets this fragment.
        backButton.setOnClickListener(new CalendarDetailsClickListener(this));

        titleView = (TextView) view.findViewById(R.id.detailsheader_title);
        addressView = (TextView) view.findViewById(R.id.address_full);
        notesView = (TextView) view.findViewById(R.id.details_notes);
        timeView = (TextView) view.findViewById(R.id.details_time);
        dateView = (TextView) view.findViewById(R.id.details_date);

        notesContainer = view.findViewById(R.id.NAVIGATION_LIST_APPOINTMENT_DETAILS_Default_LB_Notes);

        // The string tags identify the navigation and action buttons. The views tagged here must
        // already be bound, so these lines come after the lookups above.
        nextButton.setTag("NAVIGATION_Default_BTN_AppointmentsDetailNext");
        previousButton.setTag("NAVIGATION_Default_BTN_AppointmentsDetailPrevious");
        backButton.setTag("NAVIGATION_Default_BTN_AppointmentDetailsBack");
        addressDetailsView.setTag("NAVIGATION_Default_BTN_AppointmentsSetFavorite");
        headerView.setTag("NAVIGATION_Default_BTN_AppointmentsSetDestination");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_calendardetails, container, false);

        // Maps are initialised here, before onViewCreated looks up the MapView and
        // StreetViewPanoramaView.
        MapsInitializer.initialize(getActivity());

        return root;
    }

    @Override
    public final void onIndexChanged(int position) {
        // The activity maps the position in the CALENDAR list to an instance id, which is passed
        // as a string because query selection arguments are strings.
        String id = Long.toString(activity.getListItemId(RseFragmentLists.ListType.CALENDAR, position));
        fillDetailsView(id);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an explicit "showFutureInstances" argument changes the flag; otherwise the field
        // keeps its value.
        if (getArguments() != null && getArguments().containsKey("showFutureInstances")) {
            showFutureInstances = getArguments().getBoolean("showFutureInstances");
        }
    }

    /**
     * Route option changes have no effect on calendar details.
     */
    @Override
    public void routeOptionChanged(boolean routeOption) {
        // do nothing
    }
}
