/*
 * Declares the operations a map screen uses to show and select addresses, search results, a
 * destination and a Carsor marker, and to steer the camera, follow mode and orientation. Through
 * the two interfaces it extends, it also receives vehicle position updates and view touch events;
 * MapHelperNull implements every method as a no-op.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.graphics.Rect;
import android.location.Address;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;

import java.util.Collection;
import java.util.List;

public interface MapHelperInt extends OnVehiclePositionChangedListener, View.OnTouchListener
{
    Address getAddress(Marker marker);

    /**
     * SafeAreaObserver calls this with the map area not covered by its bottom and side views, in
     * coordinates relative to the root view.
     */
    void setSafeArea(Rect rect);

    LatLng getCameraTarget();

    void selectAddress(List<Address> addressList, int index, boolean animated);

    void showSearchResults(List<Address> addresses, boolean selectFirst);

    void selectSearchResult(int index);

    void clearSearchMarkers();

    boolean isCarsorInView();

    boolean focusCarsor();

    void hideCarsor();

    LatLng getCarsorPosition();

    void setCarsorActive(boolean active);

    void setDestination(Address address, boolean focus);

    void showAddresses(Collection<Address> addresses, MapHelper.ItemType type);

    void showAddressesWithUri(Collection<Address> addresses, MapHelper.ItemType type, Uri uri);

    void showLongPressAddresses(Collection<Address> addresses);

    void clearAddressMarkers();

    boolean focusDestination();

    void hideDestination();

    void setFollowMode(MapHelper.MapFollowMode followMode);

    void restoreCameraState();

    void setOrientationMode(MapHelper.MapOrientationMode mode);

    /**
     * SafeAreaObserver passes the height of its padding view here on each layout change it
     * receives.
     */
    void setBottomPadding(int bottomPadding);

    void clearAll();

    void toggleMapType();

    /**
     * A MapObserver built on a non-null map replaces that map's camera-idle, long-click,
     * marker-click and info-window-click listeners. MapHelperNull returns null here.
     */
    MapObserver getMapObserver(GoogleMap googleMap);

    void setFollowModeListener(MapHelper.OnMapFollowModeChangedListener listener);

    void recenterOnVehicle();

    void centerOn(LatLng latLng);

    void moveCameraWithZoom(LatLng latLng, float zoom);
}
