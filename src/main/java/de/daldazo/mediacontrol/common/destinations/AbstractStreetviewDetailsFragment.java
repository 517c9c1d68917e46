/*
 * Shows one address in a details screen with a street view panorama and a map, and keeps the
 * header's navigate button in step with route and connection events. Lifecycle callbacks are
 * forwarded to the MapView and StreetViewPanoramaView whenever those fields are set. onResume
 * registers this fragment as route-settings, connection and route listener, and onPause removes it
 * again. setAddress loads the panorama at once when the address has coordinates; otherwise it
 * passes the address to vehicleData.reverseGeocode with a GeocodingResultListener, which writes
 * coordinates back into the same Address object and then calls loadStreetView. showNext and
 * showPrevious run resetView first, which clears the address and restores the loading state.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.app.Activity;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.destinations.details.listeners.MapReadyCallback;
import app.destinations.details.listeners.StreetViewReadyCallback;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.helper.SafeBitmapDescriptorFactoryWrapper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibRouteSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.LinkedList;

/**
 * Details fragment showing a street view panorama and a map for an address.
 */
public abstract class AbstractStreetviewDetailsFragment extends AbstractDetailsFragment implements OnMibRouteSettingsChangedListener, 
    																								OnMibConnectionStatusChangedListener, OnRouteChangedListener {

	public static final String TAG = AbstractStreetviewDetailsFragment.class.getSimpleName();
	
	public boolean addressResolved;
	/**
	 * True between onAttach and onDetach; GeocodingResultListener reads it so that no views are
	 * touched once the fragment is detached.
	 */
	public boolean attached;
	/**
	 * Shared with GeocodingResultListener, which sets latitude and longitude on this object in
	 * place; resetView sets it to null.
	 */
	public Address address;
	/**
	 * A new Handler is created on every resume, and onPause drops everything still queued on it.
	 */
	public Handler handler;
	/**
	 * showMarkerAt does nothing while this is null.
	 */
	public GoogleMap googleMap;
	
	public View contentView;
	
	public View addressDetailsView;
	public View markerTargetView;	
	public View headerView;	
	public ScrollView scrollView;
	public LoadingIndicatorImageView loadingIndicator;
	public TextView statusText;	
	public StreetViewPanoramaView streetViewPanoramaView;
	public MapView mapView;
	public ImageView imageView;
	/**
	 * Decides how showOnMap presents the address and which marker type refreshViews binds.
	 */
	public MapHelper.ItemType itemType;	

	@Override
	public void destinationChanged(Address newDestination) {
		// A changed destination rebinds the navigate button with the shown address, as the
		// connection callbacks do.
		updateNavigateButton(headerView, address);
	}

	/**
	 * Register listeners and resume the map views.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mapView.getMapAsync(new MapReadyCallback(this));
		// The no-argument Handler binds to the looper of the calling thread, which is the main
		// thread in lifecycle callbacks.
		handler = new Handler();
		if(mapView != null) {
			mapView.onResume();
		}					
		if(streetViewPanoramaView != null) {
			streetViewPanoramaView.onResume();
		}
		// These three registrations are undone by the three remove calls in onPause.
		vehicleData.addMibRouteSettingsListener(this);
		vehicleData.addMibConnectionStatusListener(this);
		vehicleData.addRouteListener(this);
	}
	
	@Override
	public void onPause(){
		// A null token removes every pending callback and message, so nothing posted earlier runs
		// after pausing.
		handler.removeCallbacksAndMessages(null);
		// Removes this fragment from the three listener collections that correspond to the add
		// calls in onResume.
		vehicleData.mibSettings.routeSettingsListeners.remove(this);
		vehicleData.vehicleConnection.connectionListeners.remove(this);
		vehicleData.routeData.routeListeners.remove(this);
		if(mapView != null) {
			mapView.onPause();
		}
		if(streetViewPanoramaView != null) {
			streetViewPanoramaView.onPause();
		}
		super.onPause();
	}
			
	@Override
	public void onDetach() {
		attached = false;
		super.onDetach();
	}
	
	@Override
	public void onAttach(Activity activity) {
		attached = true;
		super.onAttach(activity);
	}

	/**
	 * The map and panorama views get onCreate only here, so views assigned after this call never
	 * receive onCreate from this class.
	 */
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if(mapView != null) {
			mapView.onCreate(savedInstanceState);
		}
		if(streetViewPanoramaView != null) {
			streetViewPanoramaView.onCreate(savedInstanceState);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if(loadingIndicator != null) {
			loadingIndicator.startSpinning();
		}
	}

	@Override
	public final void onDestroy() {
		if(mapView != null) {
			mapView.onDestroy();
		}
		if(streetViewPanoramaView != null) {
			streetViewPanoramaView.onDestroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onLowMemory() {
		if(mapView != null) {
			mapView.onLowMemory();
		}
		if(streetViewPanoramaView != null) {
			streetViewPanoramaView.onLowMemory();
		}
		super.onLowMemory();
	}
	
	@Override
	public final void routeSettingChanged(boolean enabled) {
		updateNavigateButton(headerView, address);
	}
	
	@Override
	public final void connectionEstablished() {
		updateNavigateButton(headerView, address);
	}

	@Override
	public final void connectionLost() {
		updateNavigateButton(headerView, address);
	}
	
	/**
	 * A failed connection is handled like an established one; both only rebind the navigate
	 * button.
	 */
	@Override
	public final void connectionFailed(Exception e) {
		connectionEstablished();
	}
	
	@Override
	public void connectionClosed() {
		// not relevant
	}
	
	/**
	 * Show a marker at the given position and move the camera there.
	 * @param latLng position of the marker
	 */
	public final void showMarkerAt(LatLng latLng) {
		// clear() removes earlier markers, so at most this one pin is left on the map.
		if(googleMap != null && latLng != null) {
			googleMap.clear();
			BitmapDescriptor markerIcon = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.pin_0);
			googleMap.addMarker(
				new MarkerOptions()
					.position(latLng) 
					.icon(markerIcon));
			// Centers on the marker at zoom level 17.
			CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 17);		
			googleMap.moveCamera(cameraUpdate);
		}				
	}	
	
	/**
	 * Requires address to be non-null, because its coordinates are read before any check. SEARCH
	 * selects the result at currentIndex, CURRENT clears the address markers, and every other type
	 * shows the address as a one-element list.
	 */
	public final void showOnMap() {		
		MapHelperInt mapHelper = this.activity.getMapHelper();
		if (mapHelper != null) {
			mapHelper.setOrientationMode(MapHelper.MapOrientationMode.NONE);
			mapHelper.setFollowMode(MapHelper.MapFollowMode.NONE);
			mapHelper.centerOn(new LatLng(address.getLatitude(),address.getLongitude()));
			if (itemType == MapHelper.ItemType.SEARCH) {
				mapHelper.selectSearchResult(currentIndex);
			} else if (itemType == MapHelper.ItemType.CURRENT) {
				RseActivity activity = this.activity;
				if ( activity != null ) {
					activity.getMapHelper().clearAddressMarkers();
				}
			} else {
				LinkedList<Address> destinations = new LinkedList<Address>();
				destinations.add(address);
				mapHelper.showAddresses(destinations, itemType);
			}
		}
	}
	
	@Override
	public final void showNext() {
		// Resetting before super moves on keeps the old address and panorama from showing while
		// the next item loads.
		resetView();
		super.showNext();
	}
	
	@Override
	public final void showPrevious() {	
		resetView();
		super.showPrevious();
	}
	
	@Override
	public void onDataRefreshed() {
		bindFavoriteButton(addressDetailsView, address);
	}

	@Override
	public void routeOptionChanged(boolean isEnabled) {
		// not needed
	}

	@Override
	public void routeReset() {
		// Binds the button without an address once the route has been reset.
		updateNavigateButton(headerView, null);
	}

	/**
	 * Load streetview panorama for given address.
	 * @param address The address to get streetview for.
	 */
	public final void setAddress(Address address, MapHelper.ItemType itemType) {
		this.address = address;
		this.itemType = itemType;
		// With a null address, only the two fields are updated and nothing is loaded.
		if(this.address != null) {
			if(this.address.hasLatitude() && this.address.hasLongitude()) {
				loadStreetView(this.address);					
			} else {
				// Without coordinates the panorama waits for the geocoding callback to supply
				// them.
				vehicleData.reverseGeocode( this.address, new GeocodingResultListener(this));
			}
		}
	}

	/**
	 * Refresh all views that are associated to the current address.
	 */
	public final void refreshViews() {
		updateNavigateButton(headerView, address);
		bindFavoriteButton(addressDetailsView, address);
		// Calling equals on the constant keeps a null itemType safe; CURRENT gives DESTINATION,
		// and any other value, including null, gives DEFAULT.
		bindMapButton(markerTargetView, address, (MapHelper.ItemType.CURRENT.equals(itemType)) ? MapHelper.MarkerType.DESTINATION : MapHelper.MarkerType.DEFAULT);
	}
	
	/**
	 * Prepare UI for new item.
	 */
	public final void resetView() {
		address = null;
		addressResolved = false;
		imageView.setImageResource(R.drawable.rocket_zoom);
		// Runs with address already null, so all three buttons are bound to the empty state.
		refreshViews();
		UIHelper.setVisibility(this.mapView, View.INVISIBLE);
		UIHelper.setVisibility(this.statusText, View.VISIBLE);
		statusText.setText(R.string.NAVIGATION_LIST_APPOINTMENT_DETAILS_Default_LB_ResolveAddress);
		UIHelper.setVisibility(loadingIndicator, View.VISIBLE);
		UIHelper.setVisibility(contentView, View.INVISIBLE);
		UIHelper.setVisibility(imageView, View.GONE);
		UIHelper.setVisibility(streetViewPanoramaView, View.INVISIBLE);
		if (scrollView != null) {
			scrollView.setVerticalFadingEdgeEnabled(true);
		}		
	}

	/**
	 * Find a streetview panorama for given address.
	 * @param streetViewReadyCallback address destination for which the destination is to be found
	 */
	public final void loadStreetView(Address streetViewReadyCallback) {
		// Without a panorama view there is nothing to load, so the status text and spinner are
		// hidden and the scroll view's fading edge is turned off.
		if(streetViewPanoramaView != null) {
			streetViewPanoramaView.getStreetViewPanoramaAsync(new StreetViewReadyCallback(this, streetViewReadyCallback));
		} else {
			UIHelper.setVisibility(statusText, View.GONE);
			UIHelper.setVisibility(loadingIndicator, View.GONE);
			if (scrollView != null) {
				scrollView.setVerticalFadingEdgeEnabled(false);
			}
		}		
	}
}
