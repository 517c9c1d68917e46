package de.daldazo.mediacontrol.common.vehicledata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import vehicledata.tasks.ReverseGeocodeTask;

/** Geocoding through geocoder_cache.db, and reverse geocoding of a map position. */
@RunWith(RobolectricTestRunner.class)
public class GeocoderWrapperTest {

    /** Stands in for the system's geocoder service, which Robolectric's geocoder does not answer by name. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        static boolean present;
        static int queries;

        @Implementation
        protected static boolean isPresent() {
            return present;
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            queries++;
            return Collections.singletonList(address(53.553, 9.993));
        }
    }

    private final BlockingQueue<Object> results = new LinkedBlockingQueue<>();
    private final OnGeocoderResultListener listener = new OnGeocoderResultListener() {
        @Override
        public void addressResolved(Address address) {
            results.add(address);
        }

        @Override
        public void geocodingFinished() {
            results.add("finished");
        }
    };
    private VehicleDataFacade facade;

    @Before
    public void freshFacade() {
        // a facade of an earlier test would geocode with that test's application and its databases
        VehicleDataFacade.instance = null;
        facade = VehicleDataFacade.getInstance();
    }

    private Address next() throws InterruptedException {
        return (Address) nextResult();
    }

    private Object nextResult() throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return results.remove();
    }

    private static Address address(double latitude, double longitude) {
        Address address = new Address(Locale.GERMANY);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        return address;
    }

    /** A place the geocoder found is kept in the cache: asked again, the cache answers without the geocoder. */
    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void aGeocodedPlaceIsAnsweredFromTheCacheNextTime() throws Exception {
        PlaceGeocoder.present = true;
        PlaceGeocoder.queries = 0;
        facade.geocoderWrapper.requestAddress("Jungfernstieg 1, Hamburg", listener);
        assertEquals(53.553, next().getLatitude(), 1e-9);
        PlaceGeocoder.present = false;
        facade.geocoderWrapper.requestAddress("Jungfernstieg 1, Hamburg", listener);
        Address cached = next();
        assertEquals(53.553, cached.getLatitude(), 1e-9);
        assertEquals(9.993, cached.getLongitude(), 1e-9);
        assertEquals(1, PlaceGeocoder.queries);
    }

    /** As the map's place window asks: the address found for a position is named by its first two lines, at the position asked; a position without one ends the lookup. */
    @Test
    public void aPositionIsReverseGeocodedToItsAddress() throws Exception {
        Address found = address(53.5531, 9.9931);
        found.setAddressLine(0, "Jungfernstieg 1");
        found.setAddressLine(1, "20354 Hamburg");
        facade.geocoderWrapper.geocoder = new Geocoder(RuntimeEnvironment.getApplication());
        shadowOf(facade.geocoderWrapper.geocoder).setFromLocation(Collections.singletonList(found));
        ThreadRunner.executor.submit(new ReverseGeocodeTask(facade.geocoderWrapper, new LatLng(53.553, 9.993),
                new UiThreadGeocoderResultListener(facade, listener)));
        Address resolved = next();
        assertEquals("Jungfernstieg 1, 20354 Hamburg", resolved.getFeatureName());
        assertEquals(53.553, resolved.getLatitude(), 1e-9);
        assertEquals(9.993, resolved.getLongitude(), 1e-9);

        // a position at sea has no address: the lookup still ends, so the window stops its indicator
        shadowOf(facade.geocoderWrapper.geocoder).setFromLocation(Collections.emptyList());
        ThreadRunner.executor.submit(new ReverseGeocodeTask(facade.geocoderWrapper, new LatLng(54.5, 3.0),
                new UiThreadGeocoderResultListener(facade, listener)));
        assertEquals("finished", nextResult());
    }
}
