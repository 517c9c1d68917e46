/*
 * Provides a do-nothing MapHelperInt for places where no working map helper exists, so callers can
 * hold a non-null reference instead of checking for null. Each void method ignores its arguments,
 * each boolean method returns false and each method returning an object returns null, so callers
 * must still handle those return values.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.graphics.Rect;
import android.location.Address;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Collection;
import java.util.List;

public class MapHelperNull implements MapHelperInt
{
    /**
     * The class has no state, so this one shared object serves all callers.
     */
    public static final MapHelperNull INSTANCE = new MapHelperNull();

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Returning false leaves the touch event unconsumed, so the view and its parents process
        // it normally.
        return false;
    }

    @Override
    public void positionLost()
    {

    }

    @Override
    public void positionChanged(LatLng position)
    {

    }

    @Override
    public void bearingChanged(float bearing)
    {

    }

    @Override
    public Address getAddress(Marker marker)
    {
        // No markers are tracked, so no marker ever maps to an address.
        return null;
    }

    @Override
    public void setSafeArea(Rect rect)
    {

    }

    @Override
    public LatLng getCameraTarget()
    {
        // Callers that read the camera target or the Carsor position must handle null while this
        // helper is in use.
        return null;
    }

    @Override
    public void selectAddress(List<Address> addressList, int index, boolean animated)
    {

    }

    @Override
    public void showSearchResults(List<Address> addresses, boolean selectFirst)
    {

    }

    @Override
    public void selectSearchResult(int index)
    {

    }

    @Override
    public void clearSearchMarkers()
    {

    }

    @Override
    public boolean isCarsorInView()
    {
        // The Carsor is reported as never in view; focusCarsor and focusDestination likewise
        // report that nothing was focused.
        return false;
    }

    @Override
    public boolean focusCarsor()
    {
        return false;
    }

    @Override
    public void hideCarsor()
    {

    }

    @Override
    public LatLng getCarsorPosition()
    {
        return null;
    }

    @Override
    public void setCarsorActive(boolean active)
    {

    }

    @Override
    public void setDestination(Address address, boolean focus)
    {

    }

    @Override
    public void showAddresses(Collection<Address> addresses, MapHelper.ItemType type)
    {

    }

    @Override
    public void showAddressesWithUri(Collection<Address> addresses, MapHelper.ItemType type, Uri uri)
    {

    }

    @Override
    public void showLongPressAddresses(Collection<Address> addresses)
    {

    }

    @Override
    public void clearAddressMarkers()
    {

    }

    @Override
    public boolean focusDestination()
    {
        return false;
    }

    @Override
    public void hideDestination()
    {

    }

    @Override
    public void setFollowMode(MapHelper.MapFollowMode followMode)
    {

    }

    @Override
    public void restoreCameraState()
    {

    }

    @Override
    public void setOrientationMode(MapHelper.MapOrientationMode mode)
    {

    }

    @Override
    public void setBottomPadding(int bottomPadding)
    {

    }

    @Override
    public void clearAll()
    {

    }

    @Override
    public void toggleMapType()
    {

    }

    @Override
    public MapObserver getMapObserver(GoogleMap googleMap)
    {
        // No MapObserver is created, so the GoogleMap keeps whatever listeners it already has.
        return null;
    }

    @Override
    public void setFollowModeListener(MapHelper.OnMapFollowModeChangedListener listener)
    {

    }

    @Override
    public void recenterOnVehicle()
    {

    }

    @Override
    public void centerOn(LatLng latLng)
    {

    }

    @Override
    public void moveCameraWithZoom(LatLng position, float zoom)
    {

    }
}
