// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** A flat projection around the camera target: 256 pixels show 360 degrees at zoom 0. */
public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) { this.camera = camera; this.width = width; this.height = height; }

    static double degreesPerPixel(float zoom) { return 360.0 / (256.0 * Math.pow(2, zoom)); }

    public final Point toScreenLocation(LatLng location) {
        double perPixel = degreesPerPixel(camera.zoom);
        return new Point((int) Math.round(width / 2.0 + (location.longitude - camera.target.longitude) / perPixel),
                (int) Math.round(height / 2.0 - (location.latitude - camera.target.latitude) / perPixel));
    }

    public final VisibleRegion getVisibleRegion() {
        double perPixel = degreesPerPixel(camera.zoom);
        LatLng target = camera.target;
        return new VisibleRegion(new LatLngBounds(
                new LatLng(target.latitude - height / 2.0 * perPixel, target.longitude - width / 2.0 * perPixel),
                new LatLng(target.latitude + height / 2.0 * perPixel, target.longitude + width / 2.0 * perPixel)));
    }
}
