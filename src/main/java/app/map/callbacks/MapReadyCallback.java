/*
 * Sets up a newly delivered map and brings the shared MapHelper state in line with it. The map is
 * stored on the helper first. The camera then goes to a saved pending position if there is one;
 * otherwise, if the camera is not moving and fine location permission is granted, it goes to the
 * last network location. Padding, UI controls and the stored map type follow. A MapObserver is
 * created if missing and the helper is registered with it, and the vehicle marker is placed when a
 * vehicle location other than 0,0 is known.
 */
package app.map.callbacks;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapObserver;

/**
 * This class is used as callback for getMapAsync().
 */
public final class MapReadyCallback implements OnMapReadyCallback {

    public final MapHelper mapHelper;

    public final Context context;

    public MapReadyCallback(final MapHelper handler,
                            final Context appContext) {
        this.mapHelper = handler;
        this.context = appContext;
    }

    /**
     * Is called when the map is ready to use.
     * At this point, we can change map settings.
     *
     * @param googleMap The GoogleMap object representing the Map.
     */
    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored before anything else because every later step in this method reads the map
        // through mapHelper.map rather than through the parameter.
        this.mapHelper.map = googleMap;
        this.mapHelper.safeCameraEnabled = true;

        // A camera position saved before the map was ready takes priority and is replayed with its
        // own target, bearing, zoom and tilt, passing false as the last argument, while the
        // location fallback below passes true.
        if (this.mapHelper.pendingCameraPosition != null) {
            this.mapHelper.updateCamera(this.mapHelper.pendingCameraPosition.target,
                    this.mapHelper.pendingCameraPosition.bearing,
                    this.mapHelper.pendingCameraPosition.zoom,
                    this.mapHelper.pendingCameraPosition.tilt,
                    false);
        } else if (!this.mapHelper.cameraMoving
                && (ContextCompat.checkSelfPermission(this.context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            if (this.mapHelper.context != null && this.mapHelper.map != null) {
                final Object locationManager = this.mapHelper.context.getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    // getLastKnownLocation returns null when the network provider has no stored
                    // fix; in that case the camera is left where the map put it.
                    final Location lastKnownLocation = ((LocationManager) locationManager)
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (lastKnownLocation != null) {
                        // Centres on the last known position at zoom 12, passing null for bearing
                        // and tilt.
                        this.mapHelper.updateCamera(
                                new LatLng(lastKnownLocation.getLatitude(),
                                        lastKnownLocation.getLongitude()),
                                null,
                                12f,
                                null,
                                true);
                    }
                }
            }
        }

        this.mapHelper.bottomPadding = this.mapHelper.bottomPadding;
        if (this.mapHelper.map != null) {
            // Applies 16 pixels of padding left and right, none at the top, and the helper's
            // bottomPadding at the bottom.
            this.mapHelper.map.setPadding(16, 0, 16, this.mapHelper.bottomPadding);
        }

        // Hides the zoom buttons and the compass but keeps rotate gestures, so the map can still
        // be turned by hand.
        this.mapHelper.map.getUiSettings().setZoomControlsEnabled(false);
        this.mapHelper.map.getUiSettings().setCompassEnabled(false);
        this.mapHelper.map.getUiSettings().setRotateGesturesEnabled(true);

        // Reads the type that SaveMapTypeTask writes under the same key, falling back to the
        // normal map when nothing has been saved.
        final int type = this.mapHelper.preferencesHelper.sharedPreferences.getInt(MapHelper.KEY_MAP_TYPE,
                GoogleMap.MAP_TYPE_NORMAL);
        this.mapHelper.map.setMapType(type);
        // Traffic is switched on only for the normal map type; for any other type the traffic
        // setting is not touched.
        if (type == GoogleMap.MAP_TYPE_NORMAL) {
            this.mapHelper.map.setTrafficEnabled(true);
        }

        // The observer is created only when the helper has none, so an existing observer is
        // reused.
        if (this.mapHelper.mapObserver == null) {
            this.mapHelper.mapObserver = new MapObserver(this.mapHelper.map);
        }
        this.mapHelper.mapObserver.addCameraIdleListener(this.mapHelper);

        // A vehicle location equal to 0,0 counts as unknown, so no vehicle marker is drawn until a
        // real position has been set.
        if (!this.mapHelper.vehicleLocation.equals(new LatLng(0, 0))) {
            // The heading is negated before it is passed on, so a heading of 90 becomes -90. The
            // marker is then moved to the same location and focused.
            this.mapHelper.updateCarsor(this.mapHelper.vehicleLocation,
                    -this.mapHelper.vehicleHeading,
                    true);
            this.mapHelper.carsorMarker.setPosition(this.mapHelper.vehicleLocation);
            this.mapHelper.focusMarker(this.mapHelper.carsorMarker);
        }
    }
}
