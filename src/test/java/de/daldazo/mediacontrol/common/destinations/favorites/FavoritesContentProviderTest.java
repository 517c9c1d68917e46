/*
 * Tests FavoritesContentProvider through the ContentResolver. setUp registers the provider under
 * its authority, and registers an observer on CONTENT_URI and its descendants that records every
 * change notification. titles reads the titles of all rows sorted by title, and favorite builds
 * the values for a row with a title, a street and coordinates given as text. The tests cover
 * insert, update by id, delete by coordinates, the number of notifications, the single-row id URI,
 * refusal of unknown columns, and how FavoritesHelper turns a copied address into values.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Favorites kept in rse_favorites.db through FavoritesContentProvider. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesContentProviderTest {

    private ContentResolver resolver;
    private final List<Uri> changes = new ArrayList<>();

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(FavoritesContentProvider.class,
                "de.daldazo.mediacontrol.favorites.contentprovider");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // notifyForDescendants is true, so notifications on row URIs, such as the one insert
        // returns, are counted as well.
        resolver.registerContentObserver(FavoritesContentProvider.CONTENT_URI, true,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange, Uri uri) {
                        changes.add(uri);
                    }
                });
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Sorted by title, so the expected lists are alphabetical whatever the insert order.
        try (Cursor cursor = resolver.query(FavoritesContentProvider.CONTENT_URI,
                FavoritesContentProvider.ALL_COLUMNS, null, null, "title")) {
            while (cursor.moveToNext()) {
                titles.add(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            }
        }
        return titles;
    }

    private ContentValues favorite(String title, String lat, String lon) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("address_street", "Street");
        values.put("lat", lat);
        values.put("long", lon);
        return values;
    }

    @Test
    public void favoriteIsAddedRenamedAndDeletedAndTheListFollows() {
        // insert returns the new row's URI; its last path segment is the row id used later for the
        // rename.
        Uri home = resolver.insert(FavoritesContentProvider.CONTENT_URI, favorite("Home", "52.5", "13.4"));
        resolver.insert(FavoritesContentProvider.CONTENT_URI, favorite("Office", "48.1", "11.5"));
        assertEquals(List.of("Home", "Office"), titles());

        // rename as the title editor does: the row by its id
        ContentValues title = new ContentValues();
        title.put("title", "Cottage");
        // The selection _id=? with that id matches only the first row, so exactly one row is
        // renamed.
        int renamed = resolver.update(FavoritesContentProvider.CONTENT_URI, title, "_id=?",
                new String[] {home.getLastPathSegment()});
        assertEquals(1, renamed);
        assertEquals(List.of("Cottage", "Office"), titles());

        // delete as FavoritesHelper does: by the coordinates' text
        int deleted = resolver.delete(FavoritesContentProvider.CONTENT_URI, "lat=? and long=?",
                new String[] {"52.5", "13.4"});
        assertEquals(1, deleted);
        assertEquals(List.of("Office"), titles());

        // The main looper is idled first so that any notification posted there arrives before
        // counting. Two inserts, one update and one delete give 4.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, changes.size());
    }

    /** An address copied as the search and recent lists copy it keeps its street as a favorite. */
    @Test
    public void aCopiedAddressKeepsItsStreet() {
        Address found = new Address(Locale.GERMANY);
        found.setThoroughfare("Hauptstraße");
        found.setSubThoroughfare("5");
        // Wrapped in CustomAddress as the lists wrap it; the thoroughfare is expected as
        // address_street and the sub-thoroughfare as address_housenumber.
        ContentValues values = FavoritesHelper.toContentValues(new CustomAddress(found));
        assertEquals("Hauptstraße", values.getAsString("address_street"));
        assertEquals("5", values.getAsString("address_housenumber"));
    }

    @Test
    public void idUriLimitsToOneRowAndUnknownColumnsAreRefused() {
        Uri first = resolver.insert(FavoritesContentProvider.CONTENT_URI, favorite("A", "1", "2"));
        resolver.insert(FavoritesContentProvider.CONTENT_URI, favorite("B", "1", "2"));
        Uri row = Uri.withAppendedPath(FavoritesContentProvider.CONTENT_URI, first.getLastPathSegment());
        // Rows A and B share coordinates, so only the id in the URI together with the title
        // selection picks out A; one row is deleted and B remains.
        assertEquals(1, resolver.delete(row, "title=?", new String[] {"A"}));
        assertEquals(List.of("B"), titles());
        boolean refused = false;
        try {
            // A column outside the provider's known set must make the query throw
            // IllegalArgumentException instead of returning a cursor.
            resolver.query(FavoritesContentProvider.CONTENT_URI, new String[] {"secret"}, null, null, null);
        } catch (IllegalArgumentException expected) {
            refused = true;
        }
        assertTrue(refused);
        // After the refused query the table can still be read, and B is still there.
        assertFalse(titles().isEmpty());
    }
}
