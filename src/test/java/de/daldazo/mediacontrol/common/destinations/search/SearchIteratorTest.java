/*
 * Runs SearchIterator's local place search against a PlacesServer on the loopback address, which
 * it reaches through the places.scheme and places.host system properties. Each search resets the
 * iterator, sets its type and keyword, starts a GoogleSearchAsyncTask with the typed text split on
 * whitespace, then polls until a page lands in results. The tests check that cafes come nearest
 * first, that next() returns null past the loaded page until the second page arrives, that
 * previous() goes back, and that an empty text gives an empty page.
 */
package de.daldazo.mediacontrol.common.destinations.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import places.PlacesServer;

/** Place search through SearchIterator against the Places stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SearchIteratorTest {

    /**
     * The cafes in setUp lie at this same latitude, due east of it, so their order by distance
     * follows their longitude.
     */
    private static final LatLng HOME = new LatLng(52.52, 13.40);

    private PlacesServer server;
    private SearchIterator iterator;

    @Before
    public void setUp() throws Exception {
        List<PlacesServer.Place> places = new ArrayList<>();
        // cafes at growing distance east of HOME, given out of order, and one bakery
        places.add(new PlacesServer.Place("Cafe Three", 52.52, 13.43, "Street 3, Berlin", "cafe"));
        places.add(new PlacesServer.Place("Cafe One", 52.52, 13.41, "Street 1, Berlin", "cafe"));
        places.add(new PlacesServer.Place("Bakery", 52.52, 13.405, "Street 9, Berlin", "bakery"));
        places.add(new PlacesServer.Place("Cafe Two", 52.52, 13.42, "Street 2, Berlin", "cafe"));
        // The expectations below, two cafes on the first page and one on the second, rely on this
        // 2.
        server = new PlacesServer(places, 2);
        System.setProperty("places.scheme", "http");
        // startServing's result becomes the places.host property, so the iterator's requests go to
        // this server.
        System.setProperty("places.host", server.startServing());
        iterator = new SearchIterator(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Both properties are cleared after stopping the server, so later tests do not send
        // requests to a closed port.
        server.stop();
        System.clearProperty("places.scheme");
        System.clearProperty("places.host");
    }

    /** Runs the background fetch, then the main looper until its page is appended. */
    private void awaitPages(int pages) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds; the main looper is idled each round
        // because the page is appended there, and the loop ends as soon as the wanted count is
        // reached.
        for (int i = 0; i < 500 && iterator.results.size() < pages; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the page never came within the limit, or if more pages came than expected.
        assertEquals(pages, iterator.results.size());
    }

    private void search(String text) throws InterruptedException {
        iterator.reset();
        iterator.type = SearchIterator.Type.LOCAL;
        iterator.keyword = text;
        // as SearchTextFinishedListener starts it: the typed text split on whitespace
        iterator.new GoogleSearchAsyncTask(iterator.context, HOME).execute(text.split("\\s"));
        awaitPages(1);
    }

    @Test
    public void nearbySearchListsNearestFirstAndPagesOn() throws Exception {
        search("cafe");
        GoogleSearchClient.SearchResult first = iterator.next();
        assertEquals("Cafe One", first.addresses.get(0).getFeatureName());
        assertEquals("Cafe Two", first.addresses.get(1).getFeatureName());
        // Of "Street 1, Berlin" only the part before the comma is expected as the first line.
        assertEquals("Street 1", first.addresses.get(0).getAddressLine(0));
        assertEquals(52.52, first.addresses.get(0).getLatitude(), 1e-9);
        // The first request asks for ranking by distance, which is why the expected order follows
        // longitude rather than the order the places were added.
        assertTrue(server.requests.get(0).contains("rankby=distance"));
        assertTrue(iterator.hasNext());

        // the next page is fetched with the token: null until it arrives, then next() moves to it
        assertNull(iterator.next());
        awaitPages(2);
        GoogleSearchClient.SearchResult second = iterator.next();
        List<Address> addresses = second.addresses;
        // The second page holds only the one remaining cafe.
        assertEquals(1, addresses.size());
        assertEquals("Cafe Three", addresses.get(0).getFeatureName());
        assertFalse(iterator.hasNext());
        assertTrue(iterator.hasPrevious());
        // previous() returns the first page again, with Cafe One at its head.
        assertEquals("Cafe One", iterator.previous().addresses.get(0).getFeatureName());
    }

    @Test
    public void emptySearchFieldFindsNothing() throws Exception {
        search("");
        GoogleSearchClient.SearchResult result = iterator.next();
        // An empty text still yields a page, with an empty address list rather than null.
        assertTrue(result.addresses.isEmpty());
        assertFalse(iterator.hasNext());
    }
}
