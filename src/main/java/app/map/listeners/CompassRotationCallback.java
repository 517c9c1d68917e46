/*
 * Turns the compass ring to match the map when it becomes ready, reading the camera bearing once
 * and rotating the fragment's north-arrow ring by its negative.
 */
package app.map.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;

public final class CompassRotationCallback implements OnMapReadyCallback {

    public final AbstractMapScreenFragment fragment;

    public CompassRotationCallback(final AbstractMapScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // rotate the north arrow against the camera bearing
        CameraPosition cameraPosition = googleMap.getCameraPosition();
        // Example: a bearing of 90 degrees gives a rotation of -90, so the ring turns back by the
        // amount the map turned.
        this.fragment.northArrowRing.setRotation(-cameraPosition.bearing);
    }
}
