package vehicledata.tasks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.helper.MD5Helper;
import de.daldazo.mediacontrol.common.vehicledata.GeocoderCache;
import de.daldazo.mediacontrol.common.vehicledata.GeocoderWrapper;
import de.daldazo.mediacontrol.common.vehicledata.helper.GeocoderCacheOpenHelper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Task retrieving geocoder information based on an address.
 */
public final class GeocodeAddressTask implements Runnable {

    /**
     * Geocoder wrapper.
     */
    public final GeocoderWrapper geocoderWrapper;

    /**
     * Address query string.
     */
    public final String query;

    /**
     * Geocoder result listener.
     */
    public final OnGeocoderResultListener listener;

    /**
     * Constructor.
     *
     * @param geocoderWrapper Geocoder wrapper.
     * @param query           Address query string.
     * @param listener        Geocoder result listener.
     */
    public GeocodeAddressTask(@NonNull final GeocoderWrapper geocoderWrapper,
                              final String query,
                              @NonNull final OnGeocoderResultListener listener) {
        this.geocoderWrapper = geocoderWrapper;
        this.query = query;
        this.listener = listener;
    }

    /**
     * Checks the cache, then the expiry, then the geocoder. Every normal run ends in exactly one
     * call to addressResolved or geocodingFinished.
     */
    @Override
    public void run() {

        final GeocoderCache cache = new GeocoderCache(geocoderWrapper.context);
        Address address = null;

        // cache entries are looked up by the md5 hash of the query
        final String hash;
        if (query == null) {
            hash = null;
        } else {
            // getBytes() uses the platform default charset, so the hash of a non-ASCII query
            // depends on that charset.
            hash = MD5Helper.hash(query.getBytes());
        }

        // The readable database is opened for this lookup only and closed before any geocoder
        // call.
        final SQLiteDatabase readableDatabase = new GeocoderCacheOpenHelper(cache.context).getReadableDatabase();
        final GeocoderCache.Result result;
        if (readableDatabase == null) {
            result = null;
        } else {
            final Cursor cursor = readableDatabase.query("geocoder_data", GeocoderCache.COLUMNS, "md5_hash=?",
                    new String[]{hash}, null, null, null);
            // On a fresh cursor, moveToNext moves to the first row, so only the first matching row
            // is read.
            if (cursor != null && cursor.moveToNext()) {
                result = new GeocoderCache.Result();
                final double latitude = cursor.getDouble(cursor.getColumnIndex("lat"));
                final double longitude = cursor.getDouble(cursor.getColumnIndex("lon"));
                result.latLng = new LatLng(latitude, longitude);
                result.timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
            } else {
                result = null;
            }
            if (cursor != null) {
                // The cursor is closed before its database.
                cursor.close();
            }
        }
        if (readableDatabase != null) {
            readableDatabase.close();
        }

        // cached entries are valid for 30 days, older ones are removed
        if (result != null) {
            // 30 days × 24 h × 3600 s × 1000 ms = 2,592,000,000 ms. An entry exactly that old
            // counts as expired.
            if (System.currentTimeMillis() - result.timestamp < 2592000000L) {
                // A cached hit yields an address with only coordinates and the default locale. It
                // has no feature name or address lines.
                address = new Address(Locale.getDefault());
                address.setLatitude(result.latLng.latitude);
                address.setLongitude(result.latLng.longitude);
            } else {
                final SQLiteDatabase writableDatabase = new GeocoderCacheOpenHelper(cache.context).getWritableDatabase();
                // The expired entry is removed and the geocoder is queried below. A fresh result
                // is written back by storeResult.
                writableDatabase.delete("geocoder_data", "md5_hash=?", new String[]{hash});
                writableDatabase.close();
            }
        }

        // if no cached data was found, geocoder will be used
        if (address == null) {

            // obtain the geocoder if necessary
            if (geocoderWrapper.geocoder == null) {
                geocoderWrapper.geocoder = new Geocoder(geocoderWrapper.context);
            }

            final Geocoder geocoder = geocoderWrapper.geocoder;

            // if no geocoder is present in the system (and therefore no address will be available) we return earlier
            if (geocoder == null || !Geocoder.isPresent()) {
                listener.geocodingFinished();
                return;
            }

            // execute the geocoding query
            final List<Address> addresses;
            try {
                addresses = geocoder.getFromLocationName(query, 1);

                // if an address was retrieved set it as the result
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses.iterator().next();

                    // address could be null
                    if (address != null && address.hasLatitude() && address.hasLongitude()) {

                        // update the cache and notify the listener that the position was resolved
                        cache.storeResult(query, address);
                        listener.addressResolved(address);
                        return;
                    }
                }
            } catch (IOException e) {
            }

            // if an error occurred or no address was found, we notify it to the listener
            listener.geocodingFinished();

        } else {
            // if the a cached entry was found, set it as the resolved address
            listener.addressResolved(address);
        }
    }
}
