/*
 * Tests ContactLoader and AddressHelper against a stub contacts provider. For the loader's
 * projection, the stub serves the rows a test puts in its static list; asked with no projection,
 * it serves a fixed postal-address cursor, and it records the selection every time. Each test
 * builds a host activity and a MainActivity whose fragmentLists receive the contact ids in order.
 * It then runs the loader's query through onCreateLoader and loadInBackground and hands the cursor
 * to loadItems or onLoadFinished. The @Before hook empties the static rows so that tests do not
 * see each other's contacts.
 */
package de.daldazo.mediacontrol.common.destinations.contacts;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.location.Address;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.CursorLoader;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.helper.AddressHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone's contacts with addresses, read from the contacts provider into the list's items and the details. */
@RunWith(RobolectricTestRunner.class)
public class ContactLoaderTest {

    /** The phone's contacts provider: its Data rows, with the columns asked for. */
    public static class ContactsProvider extends ContentProvider {
        /**
         * Static so a test can fill it before the provider answers; it is shared across tests,
         * hence the clearing in noRows.
         */
        static final List<Object[]> rows = new ArrayList<>();
        /**
         * The last query's selection with its arguments appended in brackets, as compared after
         * the details lookup.
         */
        static String selection;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            selection = sel + Arrays.toString(args);
            // Only a null projection gets the postal cursor; any other projection gets the stored
            // rows.
            if (projection == null) {
                // the postal addresses the details screen reads
                MatrixCursor postal = new MatrixCursor(new String[] {StructuredPostal.CONTACT_ID, StructuredPostal.FORMATTED_ADDRESS,
                        StructuredPostal.STREET, StructuredPostal.POSTCODE, StructuredPostal.CITY, StructuredPostal.TYPE});
                // One work address for contact 7; its formatted address has two lines, and the
                // second line is what the details check reads.
                postal.addRow(new Object[] {7L, "Jungfernstieg 1\n20354 Hamburg", "Jungfernstieg 1", "20354", "Hamburg", StructuredPostal.TYPE_WORK});
                return postal;
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }
    }

    @Before
    public void noRows() {
        ContactsProvider.rows.clear();
    }

    @Test
    public void contactsWithTheirAddressesAreListedInTheProvidersOrder() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // rows as the projection reads them: contact id, mime type, photo id, given, family, data1, data1
        ContactsProvider.rows.add(new Object[] {7L, StructuredName.CONTENT_ITEM_TYPE, 0L, "Anna", "Berg", "Anna Berg", "Anna Berg"});
        // This postal row carries no name parts; the address text fills both data columns.
        ContactsProvider.rows.add(new Object[] {7L, StructuredPostal.CONTENT_ITEM_TYPE, 0L, null, null,
                "Jungfernstieg 1, 20354 Hamburg", "Jungfernstieg 1, 20354 Hamburg"});
        // Contact 9 has a given name only, with no family name and no address row.
        ContactsProvider.rows.add(new Object[] {9L, StructuredName.CONTENT_ITEM_TYPE, 0L, "Carl", null, "Carl", "Carl"});

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only built, not set up; it just holds the fragmentLists that the loader writes contact
        // ids into.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.fragmentLists = new RseFragmentLists(activity);
        List<ContactListItem> loaded = new ArrayList<>();
        // The callback is loaded::addAll, so each delivery lands in the local list.
        ContactLoader loader = new ContactLoader(activity, main, loaded::addAll);

        CursorLoader query = (CursorLoader) loader.onCreateLoader(0, null);
        try (Cursor rows = query.loadInBackground()) {
            loader.loadItems(rows);
        }

        // Three rows become two contacts, because both rows of contact 7 share that id and are
        // merged.
        assertEquals(2, loaded.size());
        assertEquals("Anna", loaded.get(0).givenName);
        // For a contact with a family name, displayName holds the family name.
        assertEquals("Berg", loaded.get(0).displayName);
        assertEquals("Jungfernstieg 1, 20354 Hamburg", loaded.get(0).addresses.get(0).getAddressLine(0));
        // a given name alone is the name the list sorts and shows by
        assertEquals("Carl", loaded.get(1).displayName);
        assertEquals(0, loaded.get(1).addresses.size());
        // Ids follow the provider's row order, 7 then 9.
        assertEquals(Arrays.asList(7L, 9L), main.fragmentLists.contacts);

        // opening Anna's details reads her postal addresses by contact id
        RseApplication.appContext = activity.getApplicationContext();
        Address work = AddressHelper.getContactAddresses(7L).get(0);
        // The details query selects by contact id, with 7 as its only argument.
        assertEquals(StructuredPostal.CONTACT_ID + " = ?[7]", ContactsProvider.selection);
        assertEquals("20354 Hamburg", work.getAddressLine(1));
        assertEquals("Hamburg", work.getLocality());
        // The postal type goes into the address extras under ADDRESS_TYPE.
        assertEquals(StructuredPostal.TYPE_WORK, work.getExtras().getInt("ADDRESS_TYPE"));
    }

    /** The loader may deliver the cursor it delivered before, already read to its end. */
    @Test
    public void theSameCursorDeliveredAgainStillYieldsAllContacts() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        ContactsProvider.rows.add(new Object[] {7L, StructuredName.CONTENT_ITEM_TYPE, 0L, "Anna", "Berg", "Anna Berg", "Anna Berg"});
        ContactsProvider.rows.add(new Object[] {9L, StructuredName.CONTENT_ITEM_TYPE, 0L, "Carl", null, "Carl", "Carl"});

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        main.fragmentLists = new RseFragmentLists(activity);
        List<List<ContactListItem>> deliveries = new ArrayList<>();
        ContactLoader loader = new ContactLoader(activity, main, deliveries::add);

        CursorLoader query = (CursorLoader) loader.onCreateLoader(0, null);
        try (Cursor rows = query.loadInBackground()) {
            // The second call gets the same cursor, already read to its end by the first call. It
            // can only yield both contacts if the loader reads again from the first row.
            loader.onLoadFinished(query, rows);
            loader.onLoadFinished(query, rows);
        }

        // The second delivery still holds both contacts, and the id list holds 7 and 9 once each
        // rather than twice.
        assertEquals(2, deliveries.get(1).size());
        assertEquals(Arrays.asList(7L, 9L), main.fragmentLists.contacts);
    }
}
