/*
 * Handles geo: URIs given to the app. onCreate parses the intent's URI and stores a marker for
 * nonzero coordinates through RseApplication. When a coordinate is zero, it asks the shared
 * geocoder to resolve the query text and stores the marker from the callback instead. The splash
 * screen then opens at once. The geocoder path is asynchronous, so the splash screen can start
 * before the marker is set.
 */
package de.daldazo.mediacontrol.common.activity;

import android.content.Intent;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.importedmarker.ImportedMarker;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

public class MapGeoIntentActivity extends AppCompatActivity {

    public static final String TAG = MapGeoIntentActivity.class.getSimpleName();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseUri(getIntent().getData());
        // The splash screen is started whether or not a marker was produced.
        startActivity(new Intent(getApplicationContext(), SplashscreenActivity.class));
    }

    // e.g. geo:<lat>,<lon>?z=14&q=<address>
    private void parseUri(Uri uri) {
        final String scheme = uri.getScheme();

        if ((scheme != null) && scheme.equals("geo")) {
            // The full query string, not just a q parameter, is passed on as the address.
            final String address = uri.getQuery();
            final String selection = uri.getEncodedSchemeSpecificPart();
            // Latitude is everything before the first comma. Example: "52.52,13.40?z=14" gives
            // "52.52" and "13.40".
            // Without a comma before the query, both values count as zero.
            final int queryStart = selection.indexOf('?');
            final int coordsEnd = queryStart >= 0 ? queryStart : selection.length();
            final int commaIndex = selection.substring(0, coordsEnd).indexOf(',');
            final String lat = commaIndex >= 0 ? selection.substring(0, commaIndex) : "0";
            final String lon = commaIndex >= 0 ? selection.substring(commaIndex + 1, coordsEnd) : "0";
            try {
                LatLng coords = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                // Both coordinates must be nonzero for a direct marker. "0,0", a selection without
                // a comma, and also "52.52,0" all fall through to geocoding the query text.
                if (!FloatPointNumberHelper.isEqual(coords.latitude, 0d) && !FloatPointNumberHelper.isEqual(coords.longitude, 0d)) {
                    RseApplication.setImportedMarker(new ImportedMarker(coords.latitude, coords.longitude));
                } else {
                    // The listener runs when the geocoder reports back. addressResolved stores a
                    // marker only for a non-null address that has both a latitude and a longitude.
                    VehicleDataFacade.getInstance().geocoderWrapper.requestAddress(address,
                            new OnGeocoderResultListener() {

                                @Override
                                public void addressResolved(Address data) {
                                    if (data != null) {
                                        if (data.hasLatitude() && data.hasLongitude()) {
                                            RseApplication.setImportedMarker(new ImportedMarker(data.getLatitude(), data.getLongitude()));
                                        }
                                    }
                                }

                                @Override
                                public void geocodingFinished() {
                                    RseApplication.setImportedMarker(null);
                                }
                            });
                }
            } catch (NumberFormatException e) {
                // Non-numeric coordinates such as "abc,13.40" clear the stored marker instead of
                // geocoding.
                RseApplication.setImportedMarker(null);
            }
        }
    }
}
