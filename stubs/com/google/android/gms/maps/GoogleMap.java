// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng latLng); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    final MapView view;
    public final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    public boolean trafficEnabled;
    public final int[] padding = new int[4];
    public OnCameraIdleListener onCameraIdleListener;
    public OnMarkerClickListener onMarkerClickListener;
    public OnMapLongClickListener onMapLongClickListener;
    public OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(MapView view) { this.view = view; }

    public final CameraPosition getCameraPosition() { return camera; }

    public final void moveCamera(CameraUpdate update) {
        camera = update.apply(camera, view.getWidth(), view.getHeight());
        // Idle fires synchronously inside the move here, whereas the real map reports idle later,
        // after the camera settles.
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    public final void animateCamera(CameraUpdate update) { moveCamera(update); }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) { animateCamera(update, 0, callback); }

    /**
     * durationMs is ignored here: the camera jumps at once and onFinish runs before this returns,
     * while the real SDK animates and calls back later.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public final void clear() { markers.clear(); }
    public final int getMapType() { return mapType; }
    public final void setMapType(int type) { mapType = type; }
    public final void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public final UiSettings getUiSettings() { return uiSettings; }
    public final Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }
    public final void setOnCameraIdleListener(OnCameraIdleListener l) { onCameraIdleListener = l; }
    public final void setOnMapLongClickListener(OnMapLongClickListener l) { onMapLongClickListener = l; }
    public final void setOnMarkerClickListener(OnMarkerClickListener l) { onMarkerClickListener = l; }
    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { onInfoWindowClickListener = l; }
    /**
     * Padding is only stored and shifts neither camera nor projection, unlike the real map.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left; padding[1] = top; padding[2] = right; padding[3] = bottom;
    }
}
