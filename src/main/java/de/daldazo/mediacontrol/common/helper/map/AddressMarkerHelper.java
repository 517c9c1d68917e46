/*
 * Places address markers on a GoogleMap. addMarkers first clears the markers of the previous call.
 * It then geocodes the given addresses on a low-priority background thread and hands the results
 * to an AddressMarkerResultListener bound to this helper, the map, the item type, the uri and the
 * observer. clearMarkers removes each tracked marker from the map and from the MapHelper's
 * addressByMarker map, then empties the list.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;

import app.map.callbacks.AddressMarkerResultListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.concurrent.LowPriorityThreadFactory;
import de.daldazo.mediacontrol.common.helper.SafeBitmapDescriptorFactoryWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AddressMarkerHelper {
    public static Drawable plateDrawable;
    /**
     * A shared template for the markers: hidden, placed at 0,0, using the pin_0 icon, and anchored
     * at the horizontal centre, 86% of the icon's height down from its top.
     */
    public static final MarkerOptions markerOptions;

    static {
        markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(0, 0));
        markerOptions.visible(false);
        markerOptions.icon(SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.pin_0));
        markerOptions.anchor( 0.5f, 0.86f );
    }

    public final Context context;
    public final MapHelper mapHelper;
    public final List<Marker> markers = new ArrayList<>();

    public AddressMarkerHelper(Context context, MapHelper mapHelper) {
        // Keeps the application context, so the helper does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.mapHelper = mapHelper;
    }

    public final void addMarkers(GoogleMap googleMap, Collection<Address> foundAddresses, MapHelper.ItemType itemType, Uri uri, MapObserver mapObserver) {

        // With no map nothing happens, and the old markers are not cleared either.
        if (googleMap != null) {
            clearMarkers();
            AddressMarkerResultListener resultListener = new AddressMarkerResultListener(this, googleMap, itemType, uri, mapObserver);
            Thread mapHelperThread = (new LowPriorityThreadFactory()).newThread(new MapHelperGeocoderRunnable(foundAddresses, resultListener));
            mapHelperThread.start();
        }
    }

    public final void clearMarkers() {
        if (markers != null) {
            for (Marker marker : markers) {
                if (marker != null) {
                    marker.remove();
                    mapHelper.addressByMarker.remove(marker);
                }
            }
            markers.clear();
        }
    }
}
