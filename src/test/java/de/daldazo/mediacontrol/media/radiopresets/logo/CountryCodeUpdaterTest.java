/*
 * Tests how a position becomes the country code used for radio logos. resolveCountryCode checks
 * the position against country outlines, falls back to the stored residence country, and then to
 * e0. onEvent drops positions older than validityMs. Each test gets a new updater, built after the
 * shared location manager is cleared, and an AtomicInteger counts its update callbacks. tearDown
 * unregisters the updater and drops sticky events so that no position reaches the next test. The
 * last test calls GeocodeListBuilder's private point-in-geometry check by reflection.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.evvatia.reversegeocode.GeocodeListBuilder;
import com.evvatia.reversegeocode.models.Geometry;
import com.evvatia.reversegeocode.typeAdapter.GeometryTypeAdapter;
import com.google.gson.GsonBuilder;

import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.events.CurrentPositionUpdateEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CountryCodeUpdaterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Incremented by the callback given to the updater; stalePositionIsIgnored expects it to stay
     * at 0.
     */
    private final AtomicInteger updates = new AtomicInteger();
    private CountryCodeUpdater updater;

    @Before
    public void setUp() {
        // Cleared so that an updater never finds a location manager created in an earlier test.
        AndroidLocationManager.instance = null;
        updater = new CountryCodeUpdater(context, updates::incrementAndGet);
    }

    @After
    public void tearDown() {
        MhEventBus.unregister(updater);
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    /** A MultiPolygon part (Corsica) counts; outside every outline the residence country decides, else e0. */
    @Test
    public void resolvesMultiPolygonPartsThenResidenceThenDefault() {
        long now = SystemClock.elapsedRealtime();
        // Judging by the positions used, the event takes longitude first and then latitude: 8.74,
        // 41.93 lies on Corsica.
        assertEquals("e1", updater.resolveCountryCode(new CurrentPositionUpdateEvent(8.74, 41.93, now)));

        // Longitude -20, latitude 45 is open sea, inside no outline, and no residence country is
        // stored yet.
        CurrentPositionUpdateEvent atSea = new CurrentPositionUpdateEvent(-20.0, 45.0, now);
        assertEquals("e0", updater.resolveCountryCode(atSea));
        // The residence preference is used only because no outline contains the position.
        new PreferencesHelper(context).putString("KEY_OF_RESIDENCE_COUNTRY", "SETTINGS_RESIDENCE_COUNTRY_FRANCE");
        assertEquals("e1", updater.resolveCountryCode(atSea));
    }

    /** A position older than the validity period is not used. */
    @Test
    public void stalePositionIsIgnored() {
        // Under Robolectric, SystemClock.sleep advances the simulated clock. The position stamped
        // at 0 is then validityMs plus one second old.
        SystemClock.sleep(updater.validityMs + 1000);
        // The stale event leaves countryCode null and never calls the update callback.
        updater.onEvent(new CurrentPositionUpdateEvent(11.58, 48.14, 0));

        assertNull(updater.countryCode);
        assertEquals(0, updates.get());
    }

    /** An outline with a "bbox" member, altitudes and a hole in a MultiPolygon part: the hole is not part of the country. */
    @Test
    public void multiPolygonHoleIsOutsideEvenWithBboxAndAltitudes() throws Exception {
        // parsed as GeocodeListBuilder reads the geometries of its asset
        Geometry geometry = new GsonBuilder().registerTypeAdapter(Geometry.class, new GeometryTypeAdapter()).create().fromJson(
                "{\"type\": \"MultiPolygon\", \"bbox\": [0, 0, 10, 10], \"coordinates\": [[[[0, 0, 5], [10, 0, 5], [10, 10, 5],"
                        + " [0, 10, 5], [0, 0, 5]], [[4, 4], [6, 4], [6, 6], [4, 6], [4, 4]]]]}", Geometry.class);
        // The private static method takes the geometry and then the two coordinates, so invoke
        // passes null as the receiver.
        Method contains = GeocodeListBuilder.class.getDeclaredMethod("contains", Geometry.class, double.class, double.class);
        contains.setAccessible(true);

        // (2, 2) lies inside the outer ring and outside the hole, so it counts. (5, 5) lies in the
        // hole from 4 to 6, so it does not. The third coordinate and the bbox member do not stop
        // the parse.
        assertEquals(true, contains.invoke(null, geometry, 2.0, 2.0));
        assertEquals(false, contains.invoke(null, geometry, 5.0, 5.0));
    }
}
