package de.daldazo.mediacontrol.map.map_screen_fragment;

import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.map.screen.TabletMapReadyRectCallback;
import app.map.screen.TabletRouteInfoClickListener;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.helper.map.AbstractRouteInfoHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.TwoFingerHorizontalScrollView;

/**
 * The map sub screen of the tablet layout, a static fragment inside the horizontally scrolling
 * sub screens. Marker popups are placed by the sub screen's position on screen.
 */
public class MapScreenFragmentTablet extends AbstractMapScreenFragment {

    public AbstractRouteInfoHelper routeInfoHelper;
    public TwoFingerHorizontalScrollView scrollView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        routeInfoHelper = new MapScreenFragmentPhone.RouteInfoHelper(view, this);
        routeInfoHelper.addressLayout.setOnClickListener(new TabletRouteInfoClickListener(this));
    }

    /**
     * The scroll view holding the sub screens is looked up once the activity's layout is complete.
     */
    @Override
    public void onStart() {
        super.onStart();
        scrollView = (TwoFingerHorizontalScrollView) getActivity().findViewById(R.id.scroll_view);
    }

    @Override
    public void requestMarkerBounds(LatLng latlng, OnReadyCallback callback) {
        final MapView mapView = getMapView();
        if (mapView != null && scrollView != null) {
            mapView.getMapAsync(new TabletMapReadyRectCallback(this, latlng, (ViewGroup.MarginLayoutParams) mapView.getLayoutParams(), callback));
        }
    }

    @Override
    public ViewGroup getMapContainer() {
        return (ViewGroup) getView();
    }

    @Override
    public void destinationChanged(Address address) {
        super.destinationChanged(address);
        if (routeInfoHelper != null) {
            routeInfoHelper.showAddress(address);
        }
    }

    @Override
    public void routeInfoChanged(int distance, int time) {
        MapScreenFragmentPhone.showRouteInfo(this, routeInfoHelper, distance, time);
    }

    /**
     * The map follows the width of its sub screen by layout; the safe area observer adapts the
     * camera, so nothing more is needed here.
     */
    @Override
    public void onFullscreenToggled(boolean toggle) {
    }
}
