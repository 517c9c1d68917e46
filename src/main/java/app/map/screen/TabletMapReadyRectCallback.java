/*
 * Works out the screen anchor for a marker popup on the tablet map screen once the map is ready.
 * The marker's map-local pixel position is shifted by the map's left margin and the horizontal
 * screen position of the third sub screen. It is also shifted down by the measured height of the
 * status bar mute button and a fixed 50 pixels. The point is then passed to the OnReadyCallback.
 */
package app.map.screen;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.map.map_screen_fragment.MapScreenFragmentTablet;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.TwoFingerHorizontalScrollView;

public final class TabletMapReadyRectCallback implements OnMapReadyCallback {
    public final MapScreenFragmentTablet fragment;
    public final LatLng position;
    public final ViewGroup.MarginLayoutParams margins;
    public final AbstractMapScreenFragment.OnReadyCallback callback;

    public TabletMapReadyRectCallback(MapScreenFragmentTablet fragment, LatLng position, ViewGroup.MarginLayoutParams margins, AbstractMapScreenFragment.OnReadyCallback callback) {
        this.fragment = fragment;
        this.position = position;
        this.margins = margins;
        this.callback = callback;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        TwoFingerHorizontalScrollView scrollView = fragment.scrollView;

        // calculate rect with X and Y of marker in screen
        Projection projection = googleMap.getProjection();
        Point markerScreenPoint = projection.toScreenLocation(position);
        // Index 2 requires the scroll view to hold at least three sub screens.
        int x = markerScreenPoint.x + margins.leftMargin + scrollView.subScreens[2].getScreenX();
        // Example: marker at (200,150), left margin 20, sub screen X 640 and a mute button 48
        // pixels high give x = 860 and y = 248.
        int y = markerScreenPoint.y + fragment.getActivity().findViewById(R.id.STATUS_BAR_Default_BTN_Mute).getMeasuredHeight() + 50;
        // The rect has zero size and marks only the anchor point.
        Rect rect = new Rect(x, y, x, y);
        callback.onMarkerBoundsReady(rect);
    }
}
