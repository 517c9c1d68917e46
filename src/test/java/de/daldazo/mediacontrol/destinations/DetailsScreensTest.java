/*
 * Opens the phone's destinations lists on the main screen and follows a row to its details page
 * for contacts, appointments, favorites and the car's recent destinations, then acts from that
 * page by sharing, starting guidance, renaming or stepping. Two in-process content providers,
 * Contacts and Calendars, answer from static data each test fills, and GeocoderCache entries
 * supply coordinates because no geocoder service is present. startMainScreen resets shared
 * statics, registers both providers and builds MainActivity. Tests that need the car call
 * connectTheCar. stopService then unwinds the service, the crash handler, the sticky internet
 * event and any connection. page() reads pager page 3, so each wait checks which fragment that
 * page currently shows.
 */
package de.daldazo.mediacontrol.destinations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.HeadUnitConnection.await;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Address;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.CalendarContract.Instances;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseFragmentStatePagerAdapter;
import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.destinations.ContactsViewHolder;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarAdapter;
import de.daldazo.mediacontrol.common.destinations.calendar.CalendarLoader;
import de.daldazo.mediacontrol.common.destinations.calendar.EventsViewHolder;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactsAdapter;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesContentProvider;
import de.daldazo.mediacontrol.common.destinations.favorites.FavoritesDetailsFragment;
import de.daldazo.mediacontrol.common.destinations.recent.RecentDestinationsViewHolder;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.vehicledata.GeocoderCache;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.destinations.calendar.CalendarDetailsFragment;
import de.daldazo.mediacontrol.destinations.calendar.CalendarFragmentPhone;
import de.daldazo.mediacontrol.destinations.contacts.ContactDetailsFragment;
import de.daldazo.mediacontrol.destinations.contacts.ContactsFragmentPhone;
import de.daldazo.mediacontrol.destinations.favorites.FavoriteDestinationsFragmentPhone;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationDetailsFragment;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationsFragmentPhone;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import headunit.protocol.XmlNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowGeocoder;

import testsupport.HeadUnitConnection;

/**
 * The contact and calendar details screens, opened from their lists on the phone's main screen (list row ->
 * MainActivity.postDestinationSearch -> presenter -> pager page 3), with share and navigate from them.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsScreensTest {

    /** The phone's contacts provider: Data rows filtered by the URI's kind, the mime types and the contact asked for. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test share the same rows;
         * startMainScreen clears it before each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            String path = uri.getPath();
            // A path ending in "postals" asks only for postal rows. A path ending in "data" leaves
            // the choice to the selection. Any other path gets kind "none", which no row's mime
            // type equals.
            String kind = path.endsWith("postals") ? StructuredPostal.CONTENT_ITEM_TYPE : path.endsWith("data") ? null : "none";
            // Without a projection the cursor gets the postal columns, contact id first.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {StructuredPostal.CONTACT_ID,
                    StructuredPostal.DISPLAY_NAME, StructuredPostal.FORMATTED_ADDRESS, StructuredPostal.STREET, StructuredPostal.POSTCODE, StructuredPostal.CITY, StructuredPostal.TYPE});
            for (ContentValues row : rows) {
                String type = row.getAsString(Data.MIMETYPE);
                // With kind null, a selection containing " in (" matches rows whose mime type is
                // among args; otherwise the mime type must appear quoted inside the selection
                // text.
                boolean wanted = kind != null ? kind.equals(type) : sel.contains(" in (") ? Arrays.asList(args).contains(type) : sel.contains("'" + type + "'");
                // A selection starting with the contact id column keeps only rows of the contact
                // in args[0]; any other selection keeps every wanted row.
                if (wanted && (!sel.startsWith(Data.CONTACT_ID) || args[0].equals(row.getAsString(Data.CONTACT_ID)))) {
                    Object[] values = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < values.length; i++) {
                        // Columns the row lacks become null, since ContentValues.get returns null
                        // for unknown keys.
                        values[i] = row.get(cursor.getColumnName(i));
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }
    }

    /** The phone's calendar provider: one instance, also when asked for by its id. */
    public static class Calendars extends ContentProvider {
        /**
         * The single calendar instance, filled by the appointment test and shared with the
         * provider through this static.
         */
        static final ContentValues instance = new ContentValues();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // A null selection, or one not ending in "_id=?", returns the instance. A lookup by id
            // returns it only when args[0] equals its _ID (5 in the appointment test); otherwise
            // the cursor is empty.
            if (sel == null || !sel.endsWith("_id=?") || args[0].equals(instance.getAsString(Instances._ID))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = instance.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    private ServiceController<BelvaLinService> service;
    /**
     * The default handler as it was before the test, restored in stopService.
     */
    private Thread.UncaughtExceptionHandler crashHandler;
    private MainActivity activity;
    private RseFragmentStatePagerAdapter pager;
    private HeadUnitConnection car;

    /** As MainActivityTest starts the phone's main screen: offline, with the media hub service bound. */
    @Before
    public void startMainScreen() {
        // Saved first, since starting the service and screen may replace the process-wide handler
        // and later tests would inherit it.
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // a facade of an earlier test would geocode with that test's application and its databases
        VehicleDataFacade.instance = null;
        // no geocoder service: places resolve from geocoder_cache.db or not at all (Robolectric's
        // would hold the app's single geocoding thread until its timeout)
        ShadowGeocoder.setIsPresent(false);
        // Statics survive between tests in one JVM; clearing the rows and main-screen parts keeps
        // one test's data out of the next.
        Contacts.rows.clear();
        RseApplication.mainPresenter = null;
        RseApplication.uiParts = null;
        // A sticky disconnected state with feature matrix MIB_STD_LE41 is posted before the screen
        // starts, so it comes up offline.
        MhEventBus.eventBus.postSticky(new ConnectionStateEvent(new BelvaLinConnectionState(false, BelvaLinFeaturesMatrix.MIB_STD_LE41)));
        service = HeadUnitConnection.boundService();
        // Granted before the providers are registered and queried, so the lists load rather than
        // ask for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALENDAR);
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Orientation is set from the application before setup, so the screen is built in its
        // normal layout.
        controller.get().setRequestedOrientation(((IRseApplication) RuntimeEnvironment.getApplication()).getScreenOrientation());
        activity = controller.setup().get();
        // The adapter keeps the pager's fragments; page() reads index 3 from it.
        pager = (RseFragmentStatePagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
    }

    @After
    public void stopService() throws Exception {
        HeadUnitConnection.stopService(service);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        // Drops the sticky online event the appointment test posts, so later tests start offline.
        MhEventBus.eventBus.removeStickyEvent(InternetConnectionStateEvent.class);
        if (car != null) {
            // The recent destinations timer is cancelled before closing, so it does not keep
            // firing against a closed connection.
            car.facade.recentDestinations.timer.cancel();
            car.close();
        }
    }

    /**
     * columnsAndValues alternate column name and value. Each value is stored as String.valueOf, so
     * TYPE_WORK arrives as text, while the contact id stays a long.
     */
    private static ContentValues row(long contactId, String mimeType, Object... columnsAndValues) {
        ContentValues row = new ContentValues();
        row.put(Data.CONTACT_ID, contactId);
        row.put(Data.MIMETYPE, mimeType);
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        return row;
    }

    @Test
    public void aContactOpensFromItsListWithItsAddressAndSharesIt() throws Exception {
        Contacts.rows.add(row(7, StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME, "Anna Berg",
                StructuredName.GIVEN_NAME, "Anna", StructuredName.FAMILY_NAME, "Berg"));
        Contacts.rows.add(row(7, StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.DISPLAY_NAME, "Anna Berg", StructuredPostal.FORMATTED_ADDRESS, "Jungfernstieg 1\n20354 Hamburg",
                StructuredPostal.STREET, "Jungfernstieg 1", StructuredPostal.POSTCODE, "20354", StructuredPostal.CITY, "Hamburg",
                StructuredPostal.TYPE, StructuredPostal.TYPE_WORK));
        // the address was geocoded before: its coordinates come from geocoder_cache.db
        Address known = AddressHelper.getContactAddresses(7L).get(0);
        // The cache is keyed by the full address as the facade's formatter renders it, so storing
        // under this exact query lets lookups of that contact find the coordinates.
        String query = VehicleDataFacade.getInstance().geocoderWrapper.addressFormatter.formatFullAddress(known);
        known.setLatitude(53.553);
        known.setLongitude(9.993);
        new GeocoderCache(activity).storeResult(query, known);

        activity.presenter.showListForType(MapHelper.ItemType.CONTACT);
        await(() -> page() instanceof ContactsFragmentPhone && ((ContactsFragmentPhone) page()).adapter.contacts != null);
        ContactsFragmentPhone list = (ContactsFragmentPhone) page();
        // the list's rows: the search row, the letter B, Anna Berg
        ContactsAdapter adapter = list.adapter;
        // Position 2 skips the search row and the letter header. The holder is created and bound
        // by hand so its click hitbox can be used directly.
        ContactsViewHolder holder = (ContactsViewHolder) adapter.createViewHolder(list.recyclerView, adapter.getItemViewType(2));
        adapter.bindViewHolder(holder, 2);
        holder.detailsHitbox.performClick();

        await(() -> page() instanceof ContactDetailsFragment);
        ContactDetailsFragment details = (ContactDetailsFragment) page();
        assertEquals("Anna Berg", details.headerTitle.getText().toString());
        View addressRow = details.addressContainer.getChildAt(1);
        assertEquals("Jungfernstieg 1\n20354 Hamburg", ((TextView) addressRow.findViewById(R.id.address_lines)).getText().toString());

        // The share and navigate buttons show only once the address has coordinates, so the click
        // waits for them.
        await(() -> addressRow.findViewById(R.id.layout_buttons).getVisibility() == View.VISIBLE);
        addressRow.findViewById(R.id.button_share_destination).performClick();
        // Sharing goes through a chooser, whose wrapped send intent is read from EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text carries the cached coordinates with six decimals, 53.553000 and
        // 9.993000.
        assertEquals("Point of interest\nhttps://maps.google.com/maps?q=loc:53.553000+9.993000", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Connects the car (the head-unit stand-in on 127.0.0.1, data car.json) as DestinationsPeerTest does. */
    private void connectTheCar() throws Exception {
        car = new HeadUnitConnection("upnp");
        VehicleDataFacade facade = car.facade;
        // the car's guidance state (not active) and dial mode (standard) have arrived
        await(() -> facade.routeData.guidanceState != null && facade.mibSettings.isRestrictionActive());
    }

    @Test
    public void anAppointmentOpensFromItsListWithItsPlaceAndNavigatesTheCarThere() throws Exception {
        // Tomorrow as a Julian day, today's plus one. START_MINUTE 480 and END_MINUTE 540 give
        // 08:00 to 09:00.
        int tomorrow = CalendarLoader.toJulianDay(java.util.Calendar.getInstance().getTimeInMillis(), 0L) + 1;
        Object[] columnsAndValues = {Instances._ID, 5L, Instances.EVENT_ID, 15L, Instances.START_DAY, tomorrow, Instances.START_MINUTE, 480,
                Instances.END_DAY, tomorrow, Instances.END_MINUTE, 540, Instances.TITLE, "Harbour tour",
                Instances.EVENT_LOCATION, "Jungfernstieg 1, Hamburg", Instances.ALL_DAY, 0, Instances.DESCRIPTION, "Bring tickets"};
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            // Values are stored as strings, as a real provider's cursor would deliver them.
            Calendars.instance.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        Address known = new Address(Locale.GERMANY);
        known.setLatitude(53.553);
        known.setLongitude(9.993);
        // Cached under the event location exactly as written, so geocoding that text hits the
        // cache.
        new GeocoderCache(activity).storeResult("Jungfernstieg 1, Hamburg", known);
        connectTheCar();
        // Removed again in stopService, since sticky events outlive the test.
        MhEventBus.eventBus.postSticky(new InternetConnectionStateEvent(true));

        activity.presenter.showListForType(MapHelper.ItemType.CALENDAR_FUTURE);
        // Three rows are expected: the search row, tomorrow's header and the tour; fewer means the
        // instance has not loaded yet.
        await(() -> page() instanceof CalendarFragmentPhone && ((CalendarFragmentPhone) page()).adapter != null
                && ((CalendarFragmentPhone) page()).adapter.getItemCount() == 3);
        CalendarFragmentPhone list = (CalendarFragmentPhone) page();
        // the list's rows: the search row, tomorrow's header, the tour
        CalendarAdapter adapter = list.adapter;
        EventsViewHolder holder = (EventsViewHolder) adapter.createViewHolder(list.recyclerView, adapter.getItemViewType(2));
        adapter.bindViewHolder(holder, 2);
        holder.detailsHitbox.performClick();

        await(() -> page() instanceof CalendarDetailsFragment);
        CalendarDetailsFragment details = (CalendarDetailsFragment) page();
        assertEquals("Harbour tour", details.titleView.getText().toString());
        assertEquals("Jungfernstieg 1, Hamburg", details.addressView.getText().toString());
        assertEquals("Bring tickets", details.notesView.getText().toString());

        // The header only navigates once it is enabled and has its listener, so tapping earlier
        // would do nothing.
        await(() -> details.headerView.isEnabled() && details.headerView.hasOnClickListeners());
        details.headerView.performClick();
        // lastCalls is keyed by head-unit function; the guidance call's parameters are kept under
        // its name.
        await(() -> car.headUnit.calls.lastCalls.containsKey("Nav_StartGuidance"));
        List<String> coordinates = new ArrayList<>();
        for (XmlNode p : car.headUnit.calls.lastCalls.get("Nav_StartGuidance")) {
            // Keeps only parameters starting with "L", so the check sees exactly Latitude and
            // Longitude from the cached place.
            if (p.attr("name").startsWith("L")) {
                coordinates.add(p.attr("name") + "=" + p.attr("val"));
            }
        }
        assertEquals(Arrays.asList("Latitude=53.553", "Longitude=9.993"), coordinates);
    }

    @Test
    public void aFavoriteOpensFromItsListWithItsAddressAndIsRenamed() throws Exception {
        ContentValues home = new ContentValues();
        home.put("title", "Home");
        home.put("address_freetext", "Jungfernstieg 1\n20354 Hamburg");
        home.put("lat", "53.553");
        home.put("long", "9.993");
        // The returned Uri's last segment is the new row's _id, which the rename check queries by.
        Uri row = activity.getContentResolver().insert(FavoritesContentProvider.CONTENT_URI, home);

        activity.presenter.showListForType(MapHelper.ItemType.FAVORITE);
        await(() -> page() instanceof FavoriteDestinationsFragmentPhone && ((FavoriteDestinationsFragmentPhone) page()).adapter.getCount() == 1);
        FavoriteDestinationsFragmentPhone list = (FavoriteDestinationsFragmentPhone) page();
        // A null convertView makes the adapter build a fresh row whose hitbox can be clicked.
        list.adapter.getView(0, null, list.listView).findViewById(R.id.item_details_hitbox).performClick();

        await(() -> page() instanceof FavoritesDetailsFragment && page().isResumed());
        FavoritesDetailsFragment details = (FavoritesDetailsFragment) page();
        assertEquals("Home", details.headerTitle.getText().toString());
        // Child 2 of the address container holds the second address line, the postcode and city.
        assertEquals("20354 Hamburg", ((TextView) details.addressContainer.getChildAt(2).findViewById(R.id.address_line)).getText().toString());

        // a long press on the title opens its editor; done stores the new title
        details.headerTitle.performLongClick();
        details.titleEdit.editText.setText("Cottage");
        // The DONE action commits the edit; the header updates at once.
        details.titleEdit.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Cottage", details.headerTitle.getText().toString());
        // The stored title is checked by polling, since the provider write may complete later than
        // the header update.
        await(() -> {
            try (Cursor c = activity.getContentResolver().query(FavoritesContentProvider.CONTENT_URI, new String[] {"title"}, "_id=?", new String[] {row.getLastPathSegment()}, null)) {
                return c.moveToFirst() && "Cottage".equals(c.getString(0));
            }
        });
    }

    @Test
    public void theCarsRecentDestinationsOpenAndNextAndPreviousStepThroughThem() throws Exception {
        connectTheCar();
        // A 2000 argument is passed to await here. Three rows are expected: the search row and the
        // car's two recent destinations.
        await(() -> page() instanceof RecentDestinationsFragmentPhone && ((RecentDestinationsFragmentPhone) page()).adapter.getItemCount() == 3, 2000);
        RecentDestinationsFragmentPhone list = (RecentDestinationsFragmentPhone) page();
        // the list's rows: the search row, Hamburg, Munich
        RecentDestinationsViewHolder holder = (RecentDestinationsViewHolder) list.adapter.createViewHolder(list.destinationsRecycler, list.adapter.getItemViewType(1));
        list.adapter.bindViewHolder(holder, 1);
        holder.detailsHitbox.performClick();

        await(() -> page() instanceof RecentDestinationDetailsFragment && page().isResumed());
        RecentDestinationDetailsFragment details = (RecentDestinationDetailsFragment) page();
        assertEquals("Hamburg", details.address.getLocality());
        details.nextButton.performClick();
        // Next moves to the second destination and updates the counter.
        assertEquals("2/2", details.counterText.getText().toString());
        assertEquals("Munich", details.address.getLocality());
        details.previousButton.performClick();
        assertEquals("1/2", details.counterText.getText().toString());
        assertEquals("Hamburg", details.address.getLocality());
    }

    @Test
    public void theCarsEmptiedRecentDestinationsLeaveTheSearchRowAndTheHint() throws Exception {
        connectTheCar();
        await(() -> page() instanceof RecentDestinationsFragmentPhone && ((RecentDestinationsFragmentPhone) page()).adapter.getItemCount() == 3, 2000);
        RecentDestinationsFragmentPhone list = (RecentDestinationsFragmentPhone) page();
        // Pushing an empty Destinations list empties the car's recent destinations.
        car.headUnit.server.setObject("Nav_LastDestinations", Collections.singletonList(XmlNode.list("Destinations", Collections.emptyList())));
        // Only the search row is left once the push has been applied.
        await(() -> list.adapter.getItemCount() == 1, 2000);
        assertEquals(View.VISIBLE, list.hintView.getVisibility());
    }

    /** The pager's destinations page. */
    private Fragment page() {
        // Index 3 is the destinations page; which fragment it holds changes as lists and details
        // open.
        return pager.fragmentRefs.get(3).get();
    }
}
