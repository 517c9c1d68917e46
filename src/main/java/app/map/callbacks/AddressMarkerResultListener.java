/*
 * Bridges a geocoder result to marker creation on the map. The constructor captures the marker
 * helper, map, item type, resource URI and map observer. When addresses arrive, they are bundled
 * with those captured values into an AddressMarkersRunnable, which is handed to
 * RseApplication.instance.execute.
 */
package app.map.callbacks;

import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.map.AddressMarkerHelper;
import de.daldazo.mediacontrol.common.helper.map.AddressMarkersRunnable;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperGeocoderRunnable;
import de.daldazo.mediacontrol.common.helper.map.MapObserver;

import java.util.Collection;

/**
 * That class forwards results.
 */
public final class AddressMarkerResultListener implements MapHelperGeocoderRunnable.MapHelperGeocoderRunnableListener {

    public final AddressMarkerHelper markerHelper;

    public final GoogleMap map;

    public final MapHelper.ItemType itemType;

    public final Uri uri;

    public final MapObserver observer;

    public AddressMarkerResultListener(final AddressMarkerHelper helper,
                                       final GoogleMap googleMap,
                                       final MapHelper.ItemType type,
                                       final Uri resourceUri,
                                       final MapObserver mapObserver) {
        this.markerHelper = helper;
        this.map = googleMap;
        this.itemType = type;
        this.uri = resourceUri;
        this.observer = mapObserver;
    }

    @Override
    public void onAddressesResolved(final Collection addresses) {
        // The collection is passed on as received, without filtering or copying here, so an empty
        // or null collection reaches AddressMarkersRunnable unchanged.
        RseApplication.instance.execute(new AddressMarkersRunnable(this.markerHelper, addresses, this.map,
                this.itemType, this.uri, this.observer));
    }
}
