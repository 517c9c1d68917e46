// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/** A change of the camera: a new position, a new target and/or zoom, or a box to show. */
public final class CameraUpdate {
    final CameraPosition position;
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;
    final float scrollX, scrollY;

    CameraUpdate(CameraPosition position, LatLng target, Float zoom, LatLngBounds bounds, float scrollX, float scrollY) {
        this.position = position; this.target = target; this.zoom = zoom; this.bounds = bounds;
        this.scrollX = scrollX; this.scrollY = scrollY;
    }

    CameraPosition apply(CameraPosition from, int width, int height) {
        if (position != null) return position;
        LatLng newTarget = target != null ? target : from.target;
        if (bounds != null) {
            newTarget = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        }
        if (scrollX != 0 || scrollY != 0) {
            double perPixel = Projection.degreesPerPixel(from.zoom);
            newTarget = new LatLng(newTarget.latitude - scrollY * perPixel, newTarget.longitude + scrollX * perPixel);
        }
        return new CameraPosition(newTarget, zoom != null ? zoom : from.zoom, from.tilt, from.bearing);
    }
}
