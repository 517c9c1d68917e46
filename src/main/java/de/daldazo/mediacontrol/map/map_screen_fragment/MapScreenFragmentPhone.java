package de.daldazo.mediacontrol.map.map_screen_fragment;

import android.location.Address;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.map.screen.MapReadyPopupRectCallback;
import app.map.screen.MapScreenPhoneRouteClickListener;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.helper.map.AbstractRouteInfoHelper;
import de.daldazo.mediacontrol.common.helper.map.RouteInfoUpdateRunnable;

/**
 * The map page of the phone's view pager. The route info panel opens on a new destination and on
 * every remaining-route update while a destination is set; a tap on it focuses the destination.
 */
public class MapScreenFragmentPhone extends AbstractMapScreenFragment {

    /**
     * The map type a map starts with before a saved type is read.
     */
    public static final int INITIAL_STATE = GoogleMap.MAP_TYPE_NORMAL;

    public AbstractRouteInfoHelper routeInfoHelper;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        routeInfoHelper = new RouteInfoHelper(view, this);
        routeInfoHelper.addressLayout.setOnClickListener(new MapScreenPhoneRouteClickListener(this));
    }

    /**
     * The map view's screen position is the offset, so the rect is in screen coordinates as the
     * popover expects.
     */
    @Override
    public void requestMarkerBounds(LatLng latlng, OnReadyCallback callback) {
        final MapView mapView = getMapView();
        if (mapView != null) {
            final int[] onScreen = new int[2];
            mapView.getLocationOnScreen(onScreen);
            mapView.getMapAsync(new MapReadyPopupRectCallback(latlng, onScreen[0], onScreen[1], callback));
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
        showRouteInfo(this, routeInfoHelper, distance, time);
    }

    /**
     * The map page always fills the pager, so it has no full-screen state of its own.
     */
    @Override
    public void onFullscreenToggled(boolean toggle) {
    }

    /**
     * Fills arrival time and distance and keeps the panel open, only while the car has a
     * destination.
     */
    static void showRouteInfo(AbstractMapScreenFragment fragment, AbstractRouteInfoHelper helper, int distance, int time) {
        if (helper != null && fragment.vehicleDataFacade != null && fragment.vehicleDataFacade.routeData.hasDestination()) {
            new RouteInfoUpdateRunnable(helper, time, distance).run();
            helper.show();
        }
    }

    /**
     * The route info panel of the map page; it has nothing more to do when it shows or hides.
     */
    public static class RouteInfoHelper extends AbstractRouteInfoHelper {

        public RouteInfoHelper(View rootView, AbstractMapScreenFragment fragment) {
            super(rootView, fragment.getActivity());
        }

        @Override
        public void onShown() {
        }

        @Override
        public void onDismiss() {
        }
    }
}
