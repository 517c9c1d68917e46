/*
 * Turns a map position into a popup anchor once the map is ready. The projection maps the LatLng
 * to screen pixels, and the fixed offsets are added. The resulting point is handed to the caller's
 * OnReadyCallback.
 */
package app.map.screen;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;

public final class MapReadyPopupRectCallback implements OnMapReadyCallback {
    public final LatLng position;
    public final int offsetX;
    public final int offsetY;
    public final AbstractMapScreenFragment.OnReadyCallback callback;

    public MapReadyPopupRectCallback(LatLng position, int offsetX, int offsetY, AbstractMapScreenFragment.OnReadyCallback callback) {
        this.position = position;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = callback;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // calculate rect with X and Y of marker in screen
        Projection projection = googleMap.getProjection();
        Point markerScreenPoint = projection.toScreenLocation(position);
        // add offsets for popup location (offsetX, offsetY)
        int x = markerScreenPoint.x + offsetX;
        int y = markerScreenPoint.y + offsetY;
        // The anchor is a zero-size rect at one point, e.g. a marker at (300,400) with offsets
        // (10,-20) gives Rect(310,380,310,380).
        Rect rect = new Rect(x, y, x, y);
        callback.onMarkerBoundsReady(rect);
    }
}
