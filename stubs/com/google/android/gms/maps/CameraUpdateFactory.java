// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate scrollBy(float x, float y) { return new CameraUpdate(null, null, null, null, x, y); }
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, null, zoom, null, 0, 0); }
    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position, null, null, null, 0, 0); }
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate(null, target, zoom, null, 0, 0); }
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) { return new CameraUpdate(null, null, null, bounds, 0, 0); }
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) { return newLatLngBounds(bounds, padding); }
}
