/*
 * Drives a Google map that shows a moving vehicle: position and bearing updates move a vehicle
 * marker (the "carsor"), pick its rotated icon and, depending on the follow and orientation modes,
 * move and rotate the camera. The constructor passes this helper to a MapReadyCallback through
 * getMapAsync, and most methods do nothing while map is still null. Every camera change goes
 * through updateCamera, which is skipped while an animateToBounds animation runs and only reaches
 * the map when safeCameraEnabled is set. Destination, address and search-result markers are placed
 * on the same map, and addressByMarker links markers to their Address for getAddress. Touches and
 * explicit result display switch following off and report the new mode to followModeListener.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.util.AndroidRuntimeException;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import app.map.callbacks.MapReadyCallback;
import app.map.callbacks.SaveMapTypeTask;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.helper.SafeBitmapDescriptorFactoryWrapper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.search.SearchResultIconHelper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Registered as vehicle-position listener, touch listener and camera-idle listener, so vehicle
 * updates, user touches and camera settling all change the shared state below.
 */
public class MapHelper implements OnVehiclePositionChangedListener,
                                   View.OnTouchListener,
                                   GoogleMap.OnCameraIdleListener,
                                   MapHelperInt {

	/**
	 * The names of these constants are stored as marker snippets in the shared marker options.
	 */
	public enum MarkerType {
		DESTINATION,
		CARSOR,
		DEFAULT
	}

	/**
	 * Passed to AddressMarkerHelper with each batch of addresses; showLongPressAddresses always
	 * uses LONGPRESS_CUSTOM.
	 */
	public enum ItemType {
		RECENT,
		CONTACT,
		CALENDAR_PAST,
		CALENDAR_FUTURE,
		FAVORITE,
		SEARCH,
		CURRENT,
		LONGPRESS_CUSTOM
	}

	/**
	 * In updateCarsor, CENTER moves the camera to every new position, FOLLOW moves it only when
	 * the carsor leaves the visible area, and NONE never moves it.
	 */
	public enum MapFollowMode {
		CENTER,
		FOLLOW,
		NONE
	}

	/**
	 * In updateCarsor, FOLLOW_VEHICLE turns the camera to the vehicle bearing, FACE_NORTH sets
	 * bearing 0 and NONE keeps the current camera bearing.
	 */
	public enum MapOrientationMode {
		FACE_NORTH,
		FOLLOW_VEHICLE,
		NONE
	}

	public static final String TAG = MapHelper.class.getSimpleName();

	/**
	 * Looks up the "position" accessors of Marker by reflection, so ObjectAnimator can animate a
	 * marker's position through setPosition.
	 */
	public static final Property<Marker, LatLng> POSITION_PROPERTY
			= Property.of(Marker.class, LatLng.class, "position");

	/**
	 * Shared options for the vehicle marker: centred anchor, flat so it turns with the map, and
	 * hidden at 0,0 until the first updateCarsor makes it visible.
	 */
	public static final MarkerOptions CARSOR_OPTIONS = new MarkerOptions();
	static {
		CARSOR_OPTIONS.anchor(0.5f, 0.5f);
		CARSOR_OPTIONS.position(new LatLng(0, 0));
		CARSOR_OPTIONS.visible(false);
		CARSOR_OPTIONS.snippet(MarkerType.CARSOR.toString());
		CARSOR_OPTIONS.icon(SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.carsor_90_000));
		CARSOR_OPTIONS.flat(true);
	}

	/**
	 * Holds no icon; setDestination sets the destination drawable after adding the marker.
	 */
	public static final MarkerOptions DESTINATION_OPTIONS = new MarkerOptions();
	static {
		DESTINATION_OPTIONS.anchor(0.28f, 0.66f); //position of spitze picture on all 3 google maps markers pictures (red, green & blue)
		DESTINATION_OPTIONS.position(new LatLng(0, 0));
		DESTINATION_OPTIONS.visible(false);
		DESTINATION_OPTIONS.snippet(MarkerType.DESTINATION.toString());
	}

	/**
	 * Preference key built from the class's simple name.
	 */
	public static final String KEY_MAP_TYPE = TAG + "_key_map_type";

	/**
	 * Static, so one animator is shared by all instances; updateCarsor resets its target and end
	 * value before each start.
	 */
	public static ObjectAnimator positionAnimator;

	public boolean carsorActive = false;
	public boolean cameraMoving;
	/**
	 * True while an animateToBounds camera animation runs; updateCamera ignores every request
	 * while it is set.
	 */
	public boolean animating;

	public LatLng vehicleLocation = new LatLng(0, 0);
	/**
	 * Stored negated: bearingChanged saves -bearing, so callers pass -vehicleHeading to get the
	 * original bearing back, for example bearing 90 is kept as -90.
	 */
	public float vehicleHeading;
	public MapFollowMode mapFollowMode = MapFollowMode.FOLLOW;
	public MapOrientationMode mapOrientationMode = MapOrientationMode.FACE_NORTH;
	/**
	 * Screen rectangle already shrunk by the carsor size in setSafeArea; used by the FOLLOW check
	 * and as camera padding in animateToBounds.
	 */
	public Rect safeArea;
	public int carsorHeight;
	public int carsorWidth;
	/**
	 * Resource id of the icon currently on the carsor marker; 0 until one has been chosen, and
	 * compared against to skip reloading the same icon.
	 */
	public int carsorIconRes;
	public int bottomPadding;

	public CameraPosition lastCameraPosition;
	public CameraPosition pendingCameraPosition;
	public GoogleMap map;
	public MapObserver mapObserver;
	public Marker destinationMarker;
	public Marker carsorMarker;
	public SearchResultMarkerHelper searchResultMarkerHelper;
	public AddressMarkerHelper addressMarkerHelper;
	public OnMapFollowModeChangedListener followModeListener;
	public final MapView mapView;
	public final Context context;
	public final PreferencesHelper preferencesHelper;
	/**
	 * Weak keys, so an entry disappears once its marker is no longer referenced elsewhere.
	 */
	public final WeakHashMap<Marker, Address> addressByMarker = new WeakHashMap<>();
	/**
	 * Reused by every updateCamera call; all four fields are set on each call, so no value from an
	 * earlier call carries over.
	 */
	public final CameraPosition.Builder cameraPositionBuilder = new CameraPosition.Builder();
	/**
	 * Linear interpolation between the start and end position, used by positionAnimator to move
	 * the carsor smoothly.
	 */
	public final TypeEvaluator<LatLng> latLngEvaluator = new TypeEvaluator<LatLng>() {
		public final LatLngInterpolator interpolator = new LatLngInterpolator.Linear();
		@Override
		public LatLng evaluate (float fraction, LatLng startValue, LatLng endValue) {
			return interpolator.interpolate(fraction, startValue, endValue);
		}
	};
	/**
	 * Reused buffer for the map view's drawing rectangle when no safe area is set.
	 */
	public final Rect visibleRect = new Rect();
	/**
	 * Filled by onCameraIdle and read by restoreCameraState; a zoom of -1 means no idle camera has
	 * been recorded yet.
	 */
	public final MapHelperState lastCameraState = new MapHelperState();
	/**
	 * When false, updateCamera only stores the computed position in pendingCameraPosition and
	 * animateToBounds moves nothing.
	 */
	public boolean safeCameraEnabled;

	/**
	 * Constructs the {@link MapHelper} for the map view with the given id.
	 *
	 * @param context the activity hosting the map view.
	 */
	public MapHelper(@NonNull final Context context, @IdRes int mapViewId) {
		super();
		this.context = context;
		// The context must be a FragmentActivity or the cast throws ClassCastException; if the id
		// finds no view, no map is requested and map stays null.
		this.mapView = ((FragmentActivity) context).findViewById(mapViewId);
		this.preferencesHelper = new PreferencesHelper(context);
		if (mapView != null) {
			mapView.getMapAsync(new MapReadyCallback(this, context));
		}
	}

	/**
	 * Requires non-negative edges and a positive width and height; for example Rect(10, 10, 10,
	 * 50) fails because left is not less than right.
	 */
	public static boolean isValidRect(@Nullable final Rect rect) {
		return rect != null
				&& rect.left >= 0
				&& rect.right >= 0
				&& rect.top >= 0
				&& rect.bottom >= 0
				&& rect.left < rect.right
				&& rect.top < rect.bottom;
	}

	@Override
	public final MapObserver getMapObserver(GoogleMap map) {
		// Created once; later calls return the first observer even when given a different map.
		if (mapObserver == null) {
			mapObserver = new MapObserver(map);
		}
		return mapObserver;
	}

	@Override
	public final void bearingChanged(final float bearing) {
		// Uses the immediate (non-animated) carsor path; updateCarsor itself does nothing while
		// map is null.
		vehicleHeading = -bearing;
		updateCarsor(vehicleLocation, bearing, false);
	}

	@Override
	public final void positionChanged(final LatLng latLng) {
		this.vehicleLocation = latLng;
		if (map != null) {
			// Passes the heading back un-negated and animates the carsor to the new position.
			updateCarsor(latLng, -vehicleHeading, true);
		}
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		// Any touch event drops both orientation and follow mode; returning false lets the map
		// still handle the gesture.
		mapOrientationMode = MapOrientationMode.NONE;
		if (mapFollowMode != MapFollowMode.NONE) {
			mapFollowMode = MapFollowMode.NONE;
			if (followModeListener != null) {
				followModeListener.onMapFollowModeChanged(mapFollowMode);
			}
		}
		return false;
	}

	@Override
	public final void onCameraIdle() {
		// Snapshots the settled camera so restoreCameraState can return to it later.
		CameraPosition pos = map.getCameraPosition();
		lastCameraState.latLng = pos.target;
		lastCameraState.zoom = pos.zoom;
		lastCameraState.bearing = pos.bearing;
		lastCameraState.tilt = pos.tilt;
	}

	@Override
	public final void setBottomPadding(int padding) {
		bottomPadding = padding;
		if (map != null) {
			// Padding values are in pixels: 16 on the left and right, the requested amount at the
			// bottom.
			map.setPadding(16, 0, 16, padding);
		}
	}

	@Override
	public final void setOrientationMode(MapOrientationMode mode) {
		this.mapOrientationMode = mode;
	}

	/**
	 * Update the carsor position and icon and move the camera according to the follow mode.
	 *
	 * @param position The current position of the vehicle.
	 * @param bearing The heading of the vehicle
	 * @param updateZoom Whether to animate the carsor to the new position or not.
	 */
	public final void updateCarsor(final LatLng position,
			final float bearing,
			final boolean updateZoom) {
		// Stays null when orientation mode is NONE, in which case updateCamera keeps the current
		// camera bearing.
		Float rotation = null;
		if (position != null && map != null) {
			// The marker is created lazily, and again after clearAll has dropped it; an icon
			// chosen earlier is reapplied to the new marker.
			if (carsorMarker == null) {
				carsorMarker = map.addMarker(CARSOR_OPTIONS);
				if (carsorIconRes != 0) {
					BitmapDescriptor bitmapDescriptor =
							SafeBitmapDescriptorFactoryWrapper.fromResource(carsorIconRes);
					if (bitmapDescriptor != null) {
						carsorMarker.setIcon(bitmapDescriptor);
					}
				}
			}

			// Despite its name, updateZoom selects between a 500 ms animated move and an immediate
			// jump; it does not change the zoom.
			if (updateZoom) {
				// A running animation is cancelled first so the new target and end value replace
				// it instead of overlapping.
				if (positionAnimator == null) {
					positionAnimator = ObjectAnimator.ofObject(carsorMarker,
							POSITION_PROPERTY,
							latLngEvaluator,
							position);
					positionAnimator.setDuration(500);
				} else if (positionAnimator.isStarted()) {
					positionAnimator.cancel();
				}
				positionAnimator.setTarget(carsorMarker);
				positionAnimator.setObjectValues(position);
				positionAnimator.start();
			} else {
				// Only the immediate path records a pseudo Address holding just the coordinates,
				// so getAddress on the carsor marker returns its position.
				carsorMarker.setPosition(position);
				Address pseudoAddress = new Address(Locale.getDefault());
				pseudoAddress.setLatitude(position.latitude);
				pseudoAddress.setLongitude(position.longitude);
				addressByMarker.put(carsorMarker, pseudoAddress);
			}
			if (mapOrientationMode == MapOrientationMode.FOLLOW_VEHICLE) {
				rotation = bearing;
			} else if (mapOrientationMode == MapOrientationMode.FACE_NORTH) {
				rotation = 0f;
			}

			// Pick the carsor icon for the heading, in steps of 11.25 degrees
			float iconBearing = bearing + 5.625f;
			// Wraps negative bearings into 0..360 before the step calculation.
			while (iconBearing < 0f) {
				iconBearing += 360f;
			}
			// Converts the whole-degree bearing to one of 32 steps: bearing 100 gives 105.625,
			// truncated to 105, then 105 / 360 * 32 = 9.33, so step 9 and icon angle (int) 101.25
			// = 101; bearing -3 gives 2.625, step 0 and angle 0. The "_grey" suffix selects the
			// inactive icon set.
			int iconStep = (int) ((int) (iconBearing % 360f) / 360f * 32f);
			String carsorResName = "carsor_90_"
					+ CarsorHelper.zeroPaddedFormat.format((int) (iconStep * 11.25f))
					+ (this.carsorActive ? "" : "_grey");
			int carsorResId = context.getResources()
					.getIdentifier(carsorResName, "drawable", context.getPackageName());
			// The icon is reloaded only when the chosen resource changes; its intrinsic size is
			// cached for setSafeArea, which insets the safe area by these values.
			if (carsorResId != this.carsorIconRes) {
				BitmapDescriptor bitmapDescriptor =
						SafeBitmapDescriptorFactoryWrapper.fromResource(carsorResId);
				if (bitmapDescriptor != null) {
					carsorMarker.setIcon(bitmapDescriptor);
					this.carsorIconRes = carsorResId;

					Drawable iconDrawable = UIHelper.getDrawable(this.context, carsorIconRes);
					if (iconDrawable != null) {
						carsorWidth = Math.max(0, iconDrawable.getIntrinsicWidth());
						carsorHeight = Math.max(0, iconDrawable.getIntrinsicHeight());
					}
				}
			}

			if (!carsorMarker.isVisible()) {
				carsorMarker.setVisible(true);
			}

			// adjust map position
			LatLng newLatLng = null;
			switch (mapFollowMode) {
				case FOLLOW:
					//Update the position only if carsor is outside the visible map area
					boolean carsorInVisibleArea = false;
					if (carsorMarker != null) {
						Point screenPoint =
								map.getProjection().toScreenLocation(carsorMarker.getPosition());
						Rect rcVisible = safeArea;
						if (rcVisible == null) {
							mapView.getDrawingRect(visibleRect);
							rcVisible = visibleRect;
						}
						carsorInVisibleArea = rcVisible.contains(screenPoint.x, screenPoint.y);
					}
					if (!carsorInVisibleArea) {
						newLatLng = position;
					}
					break;

				case CENTER:
					newLatLng = position;
					break;
			}

			// In NONE follow mode with NONE orientation both location and rotation are null, and
			// updateCamera returns without moving the camera.
			updateCamera(newLatLng, rotation, null, null, true);
		}
	}

	@Override
	public final void moveCameraWithZoom(final LatLng location, final float zoom) {
		// Moves without animation and keeps the current bearing and tilt.
		updateCamera(location, null, zoom, null, false);
	}

	@Override
	public final void positionLost() {
		// Hides the carsor and stops rotating and following; listeners are told only when the
		// follow mode actually changes.
		if (map != null) {
			// hide the carsor marker
			if (carsorMarker != null && carsorMarker.isVisible()) {
				carsorMarker.setVisible(false);
			}

			// do not rotate the map
			if (mapOrientationMode != MapOrientationMode.NONE) {
				mapOrientationMode = MapOrientationMode.NONE;
			}

			// do not track the current position
			if (mapFollowMode != MapFollowMode.NONE) {
				mapFollowMode = MapFollowMode.NONE;
				if (followModeListener != null) {
					followModeListener.onMapFollowModeChanged(mapFollowMode);
				}
			}
		}
	}

	@Override
	public final void restoreCameraState() {
		if (map != null) {
			// A zoom of -1 is the unset value of MapHelperState, meaning onCameraIdle has never
			// stored a camera.
			if (lastCameraState.latLng != null && !FloatPointNumberHelper.isEqual(lastCameraState.zoom, -1.0f)) {
				updateCamera(lastCameraState.latLng,
						lastCameraState.bearing,
						lastCameraState.zoom,
						lastCameraState.tilt,
						true);
			}
		}
	}

	@Override
	public final void toggleMapType() {
		if (map != null) {
			int mapType = map.getMapType();
			// Cycles TERRAIN, NORMAL, SATELLITE, HYBRID and back to TERRAIN; traffic is shown only
			// on NORMAL, and any other type is left unchanged.
			if (mapType == GoogleMap.MAP_TYPE_TERRAIN) {
				map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
				map.setTrafficEnabled(true);
			} else if (mapType == GoogleMap.MAP_TYPE_NORMAL) {
				map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
				map.setTrafficEnabled(false);
			} else if (mapType == GoogleMap.MAP_TYPE_SATELLITE) {
				map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
				map.setTrafficEnabled(false);
			} else if (mapType == GoogleMap.MAP_TYPE_HYBRID) {
				map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
				map.setTrafficEnabled(false);
			}

			// Reads the type back from the map and saves it on ThreadRunner's executor, so a type
			// outside the cycle is still saved.
			mapType = map.getMapType();
			ThreadRunner.executor.submit(new SaveMapTypeTask(this, mapType));
		}
	}

	@Override
	public void setCarsorActive(boolean active) {
		this.carsorActive = active;
		// Re-runs the carsor update so the icon switches between the normal and "_grey" sets.
		updateCarsor(vehicleLocation, -vehicleHeading, true);
	}

	@Override
	public final void setSafeArea(final Rect safeArea) {
		// Ignored while the map is not ready, leaving the previous safe area in place.
		if (map != null) {
			if (safeArea == null) {
				this.safeArea = null;
			} else {
				if (!isValidRect(safeArea)) {
					throw new IllegalArgumentException("Safe area is invalid: " + safeArea);
				}
				if (this.safeArea == null) {
					this.safeArea = new Rect(0, 0, 0, 0);
				}
				// Each edge is moved inward by the carsor size so the whole icon stays visible:
				// area (0, 0, 800, 600) with a 40 by 40 carsor becomes (40, 40, 760, 560).
				this.safeArea.left = safeArea.left + this.carsorWidth;
				this.safeArea.right = safeArea.right - this.carsorWidth;
				this.safeArea.top = safeArea.top + this.carsorHeight;
				this.safeArea.bottom = safeArea.bottom - this.carsorHeight;
			}
		}
	}

	@Override
	public final void setFollowMode(final MapFollowMode mapFollowMode) {
		// The listener is notified only on an actual change.
		if (this.mapFollowMode != mapFollowMode) {
			this.mapFollowMode = mapFollowMode;
			if (this.followModeListener != null) {
				this.followModeListener.onMapFollowModeChanged(mapFollowMode);
			}
		}
	}

	@Override
	public final void centerOn(final LatLng location) {
		updateCamera(location, null, null, null, true);
	}

	@Override
	public final void clearAll() {
		// Map entries are removed before the references are dropped; map.clear then removes every
		// marker, so the next updateCarsor or setDestination creates fresh ones.
		addressByMarker.remove(destinationMarker);
		addressByMarker.remove(carsorMarker);
		carsorMarker = null;
		destinationMarker = null;
		clearSearchMarkers();
		if (map != null) {
			map.clear();
		}
	}

	@Override
	public final void clearAddressMarkers() {
		if (addressMarkerHelper != null) {
			addressMarkerHelper.clearMarkers();
		}
	}

	@Override
	public void clearSearchMarkers() {
		// Address markers are cleared before the search result markers.
		clearAddressMarkers();

		if (searchResultMarkerHelper != null) {
			searchResultMarkerHelper.clear();
		}
	}

	@Override
	public final void showAddresses(final Collection<Address> addresses,
			final ItemType type) {
		if (map != null) {
			if (addressMarkerHelper == null) {
				addressMarkerHelper = new AddressMarkerHelper(this.context, this);
			}
			// Passes mapObserver as is; it stays null until getMapObserver has been called.
			addressMarkerHelper.addMarkers(map, addresses, type, null, mapObserver);
		}
	}

	@Override
	public final void showAddressesWithUri(final Collection<Address> addresses,
			final ItemType type,
			final Uri contactUri) {
		if (map != null) {
			// Showing addresses for a contact stops following and turns the map north so the
			// markers stay where the user looks.
			if (mapFollowMode != MapFollowMode.NONE) {
				mapFollowMode = MapFollowMode.NONE;
				if (followModeListener != null) {
					followModeListener.onMapFollowModeChanged(mapFollowMode);
				}
			}
			mapOrientationMode = MapOrientationMode.FACE_NORTH;
			if (addressMarkerHelper == null) {
				addressMarkerHelper = new AddressMarkerHelper(this.context, this);
			}
			addressMarkerHelper.addMarkers(map,
					addresses,
					type,
					contactUri,
					mapObserver);
		}
	}

	@Override
	public final void showLongPressAddresses(final Collection<Address> addresses) {
		if (map != null) {
			if (addressMarkerHelper == null) {
				addressMarkerHelper = new AddressMarkerHelper(this.context, this);
			}
			addressMarkerHelper.addMarkers(map,
					addresses,
					ItemType.LONGPRESS_CUSTOM,
					null,
					mapObserver);
		}
	}

	@Override
	public final void showSearchResults(final List<Address> markers,
			final boolean focusOnFirst) {
		if (map != null) {
			if (mapFollowMode != MapFollowMode.NONE) {
				mapFollowMode = MapFollowMode.NONE;
				if (followModeListener != null) {
					followModeListener.onMapFollowModeChanged(mapFollowMode);
				}
			}
			mapOrientationMode = MapOrientationMode.FACE_NORTH;
			if (searchResultMarkerHelper == null) {
				searchResultMarkerHelper = new SearchResultMarkerHelper(this.context, this);
			}
			SearchResultMarkerHelper helper = searchResultMarkerHelper;
			// Each call clears the helper and builds 20 fresh hidden markers, slot i using the pin
			// icon for number i.
			helper.clear();
			// Create a hidden marker for every search result slot
			for (int slot = 0; slot < 20; slot++) {
				Marker marker = map.addMarker(SearchResultMarkerHelper.MARKER_OPTIONS);
				BitmapDescriptor bitmapDescriptor =
						SearchResultIconHelper.getPinIcon(helper.context, slot, false);
				if (bitmapDescriptor != null) {
					marker.setIcon(bitmapDescriptor);
				}
				helper.markers.add(marker);
				// Slot numbers are keyed by the hash code of the marker id so selectSearchResult
				// can find a marker's slot.
				helper.markerIndexes.append(marker.getId().hashCode(), slot);
			}
			if (markers != null && !markers.isEmpty()) {
				LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
				// Only the first 20 results can be shown; with 25 results, results 20 to 24 get no
				// marker.
				int count = Math.min(markers.size(), helper.markers.size());
				boolean anyPlaced = false;
				for (int i = 0; i < count; i++) {
					Address address = markers.get(i);
					// A result without coordinates leaves its slot hidden but still occupies it,
					// so slot numbers keep matching list positions.
					if (address.hasLatitude() && address.hasLongitude()) {
						Marker marker = helper.markers.get(i);
						LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
						boundsBuilder.include(latLng);
						marker.setPosition(latLng);
						marker.setVisible(true);
						marker.setTitle(address.getFeatureName());
						helper.mapHelper.addressByMarker.put(marker, address);
						anyPlaced = true;
					}
				}
				// The camera fits the bounds of all placed results only when asked and when at
				// least one result had coordinates.
				if (focusOnFirst && anyPlaced) {
					helper.mapHelper.animateToBounds(boundsBuilder.build());
				}
			}
		}
	}

	@Override
	public final void selectSearchResult(final int index) {
		if (map != null) {
			if (mapFollowMode != MapFollowMode.NONE) {
				mapFollowMode = MapFollowMode.NONE;
				if (followModeListener != null) {
					followModeListener.onMapFollowModeChanged(mapFollowMode);
				}
			}
			if (searchResultMarkerHelper == null) {
				searchResultMarkerHelper = new SearchResultMarkerHelper(this.context, this);
			}
			SearchResultMarkerHelper helper = searchResultMarkerHelper;
			LatLng selectedPosition = null;
			// Highlight the selected marker and reset the previously selected one
			for (Marker marker : helper.markers) {
				if (marker != null) {
					// Slot numbers run from 0 to 19, so the char cast keeps them unchanged for the
					// comparison with index.
					char markerIndex = (char) helper.markerIndexes.get(marker.getId().hashCode());
					if (index == markerIndex) {
						BitmapDescriptor bitmapDescriptor =
								SearchResultIconHelper.getPinIcon(this.context, markerIndex, true);
						if (bitmapDescriptor != null) {
							marker.setIcon(bitmapDescriptor);
						}
						selectedPosition = marker.getPosition();
						continue;
					}
					// The marker selected before gets its normal pin again; every other marker
					// keeps its icon.
					if (markerIndex == helper.selectedIndex) {
						BitmapDescriptor bitmapDescriptor =
								SearchResultIconHelper.getPinIcon(this.context, markerIndex, false);
						if (bitmapDescriptor != null) {
							marker.setIcon(bitmapDescriptor);
						}
					}
				}
			}
			helper.selectedIndex = index;
			// The camera moves only when the selected marker is outside the visible region.
			if (selectedPosition != null && !getVisibleBounds().contains(selectedPosition)) {
				centerOn(selectedPosition);
			}
		}
	}

	@Override
	public final void selectAddress(final List<Address> markers,
			final int index,
			final boolean focusOnPosition) {
		if (map != null) {
			// Rebuilds all search markers first, then highlights the chosen one and, when
			// focusing, centres on its coordinates.
			showSearchResults(markers, focusOnPosition);
			if (index >= 0 && markers.size() > index) {
				selectSearchResult(index);
				Address selectedAddress = markers.get(index);
				if (selectedAddress.hasLatitude() && selectedAddress.hasLongitude()
						&& focusOnPosition) {
					LatLng location = new LatLng(selectedAddress.getLatitude(),
							selectedAddress.getLongitude());
					centerOn(location);
				}
			}
		}
	}

	@Override
	public final void hideCarsor() {
		if (map != null && carsorMarker != null && carsorMarker.isVisible()) {
			carsorMarker.setVisible(false);
		}
	}

	@Override
	public final boolean focusCarsor() {
		// Only a visible carsor can be focused; see focusMarker.
		return carsorMarker != null && focusMarker(carsorMarker);
	}

	@Override
	public final boolean isCarsorInView() {
		// Tests the carsor position against the map's visible region bounds.
		return map != null && carsorMarker != null && this.getVisibleBounds()
				.contains(carsorMarker.getPosition());
	}

	@Override
	public final LatLng getCarsorPosition() {
		return carsorMarker == null ? null : carsorMarker.getPosition();
	}

	@Override
	public final void setDestination(final Address address, final boolean move) {
		if (map != null) {
			// Create the destination marker if it does not exist yet
			if (this.destinationMarker == null) {
				this.destinationMarker = map.addMarker(DESTINATION_OPTIONS);
				BitmapDescriptor bitmapDescriptor =
						SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.destination);
				if (bitmapDescriptor != null) {
					this.destinationMarker.setIcon(bitmapDescriptor);
				}
			}

			this.destinationMarker
					.setPosition(new LatLng(address.getLatitude(), address.getLongitude()));
			if (!destinationMarker.isVisible()) {
				destinationMarker.setVisible(true);
			}
			addressByMarker.put(destinationMarker, address);
			// When moving, the camera fits both destination and carsor.
			if (move && carsorMarker != null) {
				animateToBounds(
						new LatLngBounds.Builder().include(destinationMarker.getPosition())
								.include(carsorMarker.getPosition())
								.build());
			}
		}
	}

	@Override
	public final boolean focusDestination() {
		return focusMarker(destinationMarker);
	}

	@Override
	public final void hideDestination() {
		if (map != null && destinationMarker != null && destinationMarker.isVisible()) {
			destinationMarker.setVisible(false);
		}
	}

	@Override
	public final void recenterOnVehicle() {
		if (map != null) {
			if (carsorMarker == null) {
				//use whatever the last position was and just center on it
				updateCamera(null, 0f, null, null, true);
			} else {
				// The carsor still at 0,0 is treated as having no real position yet; otherwise a
				// north-up map switches to heading-up with centring, and any other state falls
				// back to north-up, so repeated calls toggle between the two.
				if (mapOrientationMode == MapOrientationMode.FACE_NORTH
						&& !FloatPointNumberHelper.isEqual(
						carsorMarker.getPosition().latitude,
						0)
						&& !FloatPointNumberHelper.isEqual(
						carsorMarker.getPosition().longitude,
						0)) {
					mapOrientationMode = MapOrientationMode.FOLLOW_VEHICLE;
					if (mapFollowMode != MapFollowMode.CENTER) {
						mapFollowMode = MapFollowMode.CENTER;
						if (followModeListener != null) {
							followModeListener.onMapFollowModeChanged(mapFollowMode);
						}
					}
					updateCarsor(carsorMarker.getPosition(), -vehicleHeading, true);
				} else {
					mapOrientationMode = MapOrientationMode.FACE_NORTH;
				}
				// Applies the chosen modes at once using the last reported vehicle position.
				updateCarsor(vehicleLocation, -vehicleHeading, false);
			}
		}
	}

	@VisibleForTesting
	public LatLngBounds getVisibleBounds() {
		// Requires map to be non-null.
		return map.getProjection().getVisibleRegion().latLngBounds;
	}

	@Override
	public final void setFollowModeListener(OnMapFollowModeChangedListener followModeListener) {
		this.followModeListener = followModeListener;
		// The current mode is pushed immediately; the listener must be an
		// AbstractMapScreenFragment or the cast throws.
		if (this.followModeListener != null) {
			((AbstractMapScreenFragment) this.followModeListener).onMapFollowModeChanged(mapFollowMode);
		}
	}

	@Override
	public final LatLng getCameraTarget() {
		// Falls back to 0,0 while the map is not ready.
		return map != null ? map.getCameraPosition().target : new LatLng(0, 0);
	}

	@Override
	public final Address getAddress(final Marker marker) {
		return addressByMarker.get(marker);
	}

	/**
	 * Fields start at -1 (latLng at null) to mark a state that has not been captured yet.
	 */
	public static class MapHelperState {
		public LatLng latLng;
		public float zoom = -1;
		public float bearing = -1;
		public float tilt = -1;
	}

	public final boolean focusMarker(final Marker marker) {
		boolean result = false;
		// Hidden or missing markers are not focused and the method returns false.
		if (map != null && marker != null && marker.isVisible()) {
			LatLng newTarget =
					new LatLng(marker.getPosition().latitude, marker.getPosition().longitude);
			centerOn(newTarget);
			result = true;
		}
		return result;
	}

	/**
	 * Animate the updates to reach the locations contained by the {@link LatLngBounds}
	 * specified in this method.
	 *
	 * @param bounds The {@link LatLngBounds} to contain
	 */
	public final void animateToBounds(final LatLngBounds bounds) {
		if (map == null) {
			return;
		}

		animating = true;
		int w = mapView.getWidth();
		int h = mapView.getHeight();
		ViewGroup.MarginLayoutParams mlp =
				(ViewGroup.MarginLayoutParams) mapView.getLayoutParams();
		// Padding is the largest distance between the safe area and a view edge; for a 800 by 600
		// view with safe area (40, 30, 760, 560) and no margins it is max(40, 40, 30, 40) = 40.
		// The horizontal margins are added only to the right inset.
		int padding = Math.max(safeArea == null ? 0 : safeArea.left,
				Math.max(safeArea == null ? 0 : w - safeArea.right
						+ mlp.rightMargin
						+ mlp.leftMargin,
						Math.max(safeArea == null ? 0 : safeArea.top,
								safeArea == null ? 0 : h - safeArea.bottom)));
		if (safeCameraEnabled) {
			try {
				double deltaLat =
						bounds.northeast.latitude - bounds.southwest.latitude;
				LatLngBounds includeBounds = bounds;
				// Bounds with zero latitude span, such as a single point, are widened by 0.002
				// degrees north and south so newLatLngBounds gets an area to fit.
				if (FloatPointNumberHelper.isEqual(deltaLat, 0)) { //hack for very close destination and carsor
					LatLng northeastLat =
							new LatLng(bounds.northeast.latitude + 0.002, bounds.northeast.longitude);
					LatLng southwestLat =
							new LatLng(bounds.southwest.latitude - 0.002, bounds.southwest.longitude);
					includeBounds = bounds.including(northeastLat).including(southwestLat);
				}

				CameraUpdate newPosition =
						CameraUpdateFactory.newLatLngBounds(includeBounds,
								padding);
				map.animateCamera(newPosition, 300, new GoogleMap.CancelableCallback() {
					@Override
					public void onFinish() {
						// After a completed fit the map stops following so the next vehicle update
						// does not pull the camera away.
						animating = false;
						if (mapFollowMode != MapFollowMode.NONE) {
							mapFollowMode = MapFollowMode.NONE;
							if (followModeListener != null) {
								followModeListener.onMapFollowModeChanged(mapFollowMode);
							}
						}
					}

					@Override
					public void onCancel() {
						animating = false;
					}
				});
				return;
			} catch (AndroidRuntimeException ignored) {
				// ignored
			} catch (Exception e) {
			}
		}
		// Reached when safeCameraEnabled is false or the camera call threw, so the flag never
		// stays set without a running animation.
		animating = false;
	}

	/**
	 * Update the camera to a specified {@link CameraPosition} with a set of given
	 * latitude, longitude and zoom level.
	 *
	 * @param location The {@link LatLng} containing the latitude and longitude
	 * @param bearing The bearing of the camera
	 * @param zoom The zoom level to set to
	 * @param tilt The tilt level to set to
	 * @param animate Whether to animate the update or not
	 */
	public final void updateCamera(final LatLng location,
			final Float bearing,
			final Float zoom,
			final Float tilt,
			final boolean animate) {

		// Nothing happens while the map is not ready, when location, bearing and zoom are all null
		// (a tilt alone is ignored), or during animateToBounds.
		if (map == null || (location == null && bearing == null && zoom == null) || animating) {
			return;
		}

		cameraMoving = true;
		if (location != null) {
			cameraPositionBuilder.target(location);
		} else {
			// Values not given are taken from the current camera, so callers change only what they
			// pass.
			cameraPositionBuilder.target(map.getCameraPosition().target);
		}
		cameraPositionBuilder.bearing(bearing != null ? bearing : map.getCameraPosition().bearing);
		cameraPositionBuilder.zoom(zoom != null ? zoom : map.getCameraPosition().zoom);
		cameraPositionBuilder.tilt(tilt != null ? tilt : map.getCameraPosition().tilt);
		CameraPosition position = cameraPositionBuilder.build();
		// Holds the target while an animation runs; the callbacks clear it on finish or cancel,
		// while an immediate move leaves it set.
		lastCameraPosition = position;
		if (safeCameraEnabled) {
			try {
				if (animate) {
					map.animateCamera(CameraUpdateFactory.newCameraPosition(position),
							300,
							new GoogleMap.CancelableCallback() {
								@Override
								public void onCancel() {
									// Clear if we were canceled
									lastCameraPosition = null;
								}

								@Override
								public void onFinish() {
									// Clear on finish
									lastCameraPosition = null;
								}
							});
				} else {
					map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
				}

				return;
			} catch (AndroidRuntimeException ignored) {
				// ignored
			} catch (Exception e) {
			}
			// Any exception from the camera call is swallowed and the target is cleared.
			lastCameraPosition = null;
		} else {
			// The position is only stored here and the camera does not move.
			pendingCameraPosition = position;
		}
	}

	/**
	 * Receives every follow mode change made by this helper, and the current mode when registered.
	 */
	public interface OnMapFollowModeChangedListener {
		void onMapFollowModeChanged(MapFollowMode mapFollowMode);
	}
}
