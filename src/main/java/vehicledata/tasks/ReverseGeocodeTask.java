package vehicledata.tasks;

import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.vehicledata.GeocoderWrapper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

import java.io.IOException;
import java.util.List;

/**
 * Task retrieving geocoder information based on a position.
 */
public final class ReverseGeocodeTask implements Runnable {

    /**
     * Geocoder wrapper.
     */
    public final GeocoderWrapper geocoderWrapper;

    /**
     * Position.
     */
    public final LatLng location;

    /**
     * Geocoder result listener.
     */
    public final OnGeocoderResultListener listener;

    /**
     * Constructor
     *
     * @param geocoderWrapper Geocoder wrapper.
     * @param location        Position.
     * @param listener        Geocoder result listener.
     */
    public ReverseGeocodeTask(@NonNull final GeocoderWrapper geocoderWrapper,
                              @NonNull final LatLng location,
                              @NonNull final OnGeocoderResultListener listener) {
        this.geocoderWrapper = geocoderWrapper;
        this.location = location;
        this.listener = listener;
    }

    /**
     * An address found calls addressResolved; a missing geocoder, an IOException or a null or
     * empty result calls geocodingFinished.
     */
    @Override
    public void run() {

        // obtain the geocoder if necessary
        if (geocoderWrapper.geocoder == null) {
            // The geocoder is created once and stored on the shared wrapper, so later tasks reuse
            // the same instance.
            geocoderWrapper.geocoder = new Geocoder(geocoderWrapper.context);
        }

        final Geocoder geocoder = geocoderWrapper.geocoder;

        // if no geocoder is present in the system (and therefore no address will be available) we return earlier
        if (!Geocoder.isPresent()) {
            Geocoder.isPresent();
            listener.geocodingFinished();
            return;
        }

        // execute the geocoding query
        final List<Address> addresses;
        try {
            // At most one match is requested, and only the first element is used.
            addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1);

            // if an address was retrieved set it as the result
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.iterator().next();

                // update the address to have the formatted address as feature name
                address.setFeatureName(geocoderWrapper.formatAddress(address));

                // the latitude and longitude values are forced into the address as querying the android system doesn't
                //  always set these values
                address.setLatitude(location.latitude);
                address.setLongitude(location.longitude);

                // The listener gets the queried coordinates, not the ones the geocoder returned.
                listener.addressResolved(address);
                return;
            }
        } catch (IOException e) {
        }

        // if an error occurred or no address was found, we notify it to the listener
        listener.geocodingFinished();
    }
}
