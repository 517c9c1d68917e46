/*
 * Runs a map screen: it hosts a Google MapView, passes the fragment lifecycle on to it, and lays
 * buttons, destination markers and a driving data panel over it. Map and vehicle callbacks come in
 * through the listener interfaces it implements and work on a map helper that getMapHelper builds
 * on first use. Internet connection events from MhEventBus switch autoUpdate and the destination
 * marker through applyConnectionState. The inner DrivingDataController writes vehicle values into
 * the panel, and its two altitude runnables are posted and cancelled under the shared lock.
 * onPause takes this fragment, its helper and the controller back off the facade and map observer
 * listener lists.
 */
package de.daldazo.mediacontrol.common.activity;

import android.content.Context;
import android.graphics.Rect;
import android.location.Address;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.map.listeners.AddressContainerReadyCallback;
import app.map.listeners.CompassRotationCallback;
import app.map.listeners.FollowModeClickListener;
import app.map.listeners.MapActionClickListener;
import app.map.listeners.MapHelperClickListener;
import app.map.listeners.MapReadyInitializer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.helper.map.MapHelperNull;
import de.daldazo.mediacontrol.common.helper.map.MapObserver;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.RouteData;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnConsumptionChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavStartGuidanceRejectedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteInfoChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehicleAltitudeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnWeatherChangedListener;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.map.Poi;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.SubScreen;
import de.tellero.sai.ConsumptionShortTermGeneral;
import de.tellero.sai.OutsideTemperature;
import de.tellero.sai.ShortTermConsumptionPrimary;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstraction of fragment that is able to show the map.
 * <p/>
 */
public abstract class AbstractMapScreenFragment extends Fragment implements
        GoogleMap.OnCameraIdleListener, GoogleMap.OnMapLongClickListener, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener, OnRouteChangedListener, OnRouteInfoChangedListener, OnVehiclePositionChangedListener,
        MapHelper.OnMapFollowModeChangedListener, OnMibSettingsChangedListener, SubScreen.OnSubScreenFullscreenToggleListener, OnMibNavStartGuidanceRejectedListener {


    public static final String TAG = AbstractMapScreenFragment.class.getSimpleName();
    /**
     * Set to true by the first bearing or position update and back to false by positionLost, so
     * the center car button is shown or hidden once per change of state, not on every update.
     */
    public boolean centerButtonShown;
    /**
     * Starts as the shared MapHelperNull instance. getMapHelper treats that instance like null and
     * replaces it with a real MapHelper once a context is known. onDestroy sets the field to null,
     * and callbacks that check for null then skip their map work.
     */
    public MapHelperInt mapHelper = MapHelperNull.INSTANCE;
    /**
     * Follows the internet connection state through applyConnectionState. While it is false,
     * destinationChanged only records the new address and does not draw it.
     */
    public boolean autoUpdate = true;
    public boolean internetConnected = false;
    /**
     * Shared by onDetach and DrivingDataController.settingFlagChanged, so the altitude runnables
     * cannot be re-armed and posted while they are being cancelled.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public View.OnLayoutChangeListener layoutChangeListener;
    /**
     * Last destination received, kept even while autoUpdate is off, so that applyConnectionState
     * can draw it again when the connection returns. routeReset clears it.
     */
    public Address address;
    /**
     * True once any destination has arrived since the last route reset. The negated value is
     * passed to setDestination, so that argument is true only before the first destination.
     */
    public boolean addressSet;
    public View mapTouchOverlay;
    public Context context;
    public View northArrowRing;
    public TextView altitudeText;
    public View destinationButton;
    public View centerCarButton;
    public View viewModeButton;
    public DrivingDataController drivingDataController;
    public View drivingDataView;
    public BelvaLinConnectionState connectionState;
    public MapObserver mapObserver;
    public VehicleDataFacade vehicleDataFacade;

    /**
     * Makes the map match the connection state. When connected, the cursor is turned on and a
     * known destination is drawn. When disconnected, or when no address is known, the destination
     * is hidden. It reads the mapHelper field directly, so nothing happens after onDestroy has set
     * it to null.
     */
    public final void applyConnectionState(final boolean connected) {
        autoUpdate = connected;
        if (mapHelper != null) {
            mapHelper.setCarsorActive(connected);
            if (connected && address != null) {
                mapHelper.setDestination(address, !addressSet);
            } else {
                mapHelper.hideDestination();
            }
        }
    }

    public abstract void requestMarkerBounds(LatLng latlng, OnReadyCallback callback);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // The layout must contain the map, overlay, button and driving data views that
        // onViewCreated and getMapView look up by id.
        return inflater.inflate(R.layout.fragment_mapscreen, container, false);
    }

    @Override
    public final void onDestroy() {
        // Cleared here, so map callbacks arriving afterwards skip their
        // mapHelper work. A later getMapHelper() call would build a new MapHelper if the context
        // is still set.
        mapHelper = null;
        // getView may already be gone at this point, and then getMapView returns null and the
        // MapView is not told to destroy.
        final MapView map = getMapView();
        if (map != null) {
            map.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        final MapView map = getMapView();
        if (map != null) {
            map.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Holding the lock means settingFlagChanged cannot post the altitude runnables again
        // between the cancel and the detach. It assumes onViewCreated has already created
        // drivingDataController.
        lock.lock();
        try {
            drivingDataController.cancelScheduledUpdates();
            super.onDetach();
        } finally {
            lock.unlock();
        }
        super.onDetach();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        MapView map = getMapView();
        if (map != null) {
            map.onLowMemory();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The bus registration from onResume is undone first, so no connection event reaches this
        // fragment while its listeners are being taken down.
        MhEventBus.unregister(this);
        MapView map = getMapView();
        if (map != null) {
            // The same listener instance must be passed here as the one that was added, or removal
            // has no effect.
            map.removeOnLayoutChangeListener(layoutChangeListener);
            map.onPause();
        }

        // getFragment returns this same fragment, so vdf is the vehicleDataFacade field. The
        // controller is taken off the four lists through which it receives settings, weather,
        // altitude and consumption updates.
        DrivingDataController drivingDataController = this.drivingDataController;
        AbstractMapScreenFragment f = drivingDataController.getFragment();
        VehicleDataFacade vdf = f.vehicleDataFacade;
        if (vdf != null) {
            vdf.mibSettings.settingsListeners.remove(drivingDataController);
            vdf.weatherData.listeners.remove(drivingDataController);
            vdf.positionData.altitudeListeners.remove(drivingDataController);
            vdf.consumptionData.listeners.remove(drivingDataController);
        }

        // This fragment and its map helper are taken off every facade list they could be on, so
        // vehicle updates stop reaching a paused screen. The helper is only removed when it has
        // not been cleared by onDestroy.
        if (vehicleDataFacade != null) {
            if (mapHelper != null) {
                vehicleDataFacade.positionData.positionListeners.remove(mapHelper);
            }
            vehicleDataFacade.positionData.positionListeners.remove(this);
            vehicleDataFacade.routeData.routeListeners.remove(this);
            vehicleDataFacade.routeData.routeInfoListeners.remove(this);
            vehicleDataFacade.mibSettings.settingsListeners.remove(this);
            vehicleDataFacade.routeData.guidanceRejectedListeners.remove(this);
        }

        if (mapObserver != null) {
            mapObserver.longClickListeners.remove(this);
            mapObserver.markerClickListeners.remove(this);
            mapObserver.cameraIdleListeners.remove(this);
            mapObserver.infoWindowListeners.remove(this);
        }

        // mapTouchOverlay must already have been set by onViewCreated, or this line throws.
        mapTouchOverlay.setOnTouchListener(null);
        if (mapHelper != null) {
            mapHelper.setFollowModeListener(null);
            // The follow mode listener is removed before the markers are cleared, so clearing
            // cannot call back into a paused fragment.
            mapHelper.clearAll();
        }


    }

    public abstract ViewGroup getMapContainer();

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        final MapView map = getMapView();
        if (map != null) {
            map.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These view references are looked up once per view. The driving data listeners and the
        // lifecycle methods depend on them.
        mapTouchOverlay = view.findViewById(R.id.map_touch_detection_overlay);
        northArrowRing = view.findViewById(R.id.n_arrow_ring);
        altitudeText = (TextView) view.findViewById(R.id.txt_altitude);
        destinationButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapDestination);
        viewModeButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapViewMode);
        // Each button has its own listener object that holds this fragment. Only the view mode and
        // heading buttons use the click listener variable, which is reused for the second one.
        View.OnClickListener clickListener = new MapActionClickListener(this);
        view.findViewById(R.id.NAVIGATION_Default_BTN_MapViewMode).setOnClickListener(clickListener);
        centerCarButton = view.findViewById(R.id.NAVIGATION_Default_BTN_MapCenterCar);
        centerCarButton.setOnClickListener(new FollowModeClickListener(this));
        clickListener = new MapHelperClickListener(this);
        view.findViewById(R.id.NAVIGATION_Default_BTN_MapHeading).setOnClickListener(clickListener);
        // The Maps SDK is initialised before the MapView's onCreate is forwarded. This uses the
        // context stored in onAttach.
        MapsInitializer.initialize(context);
        final MapView map = getMapView();
        if (map != null) {
            map.onCreate(savedInstanceState);
        }
        View drivingDataView = view.findViewById(R.id.NAVIGATION_Default_VIEW_Map_Driving_Data);
        this.drivingDataView = drivingDataView;
        // A new controller is made for each created view, so its text views always belong to the
        // current layout.
        drivingDataController = new DrivingDataController(drivingDataView);
        // Takes the sticky connection state if one exists, otherwise the initial state.
        // altitudeChanged reads this same field later to decide which altitude view to update.
        this.connectionState = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        getActivity();
        // With CAR_DATA_ON_MAP the altitude is shown inside the driving data panel. Without it,
        // the standalone altitude text is shown and the panel is removed from layout.
        if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.CAR_DATA_ON_MAP)) {
            altitudeText.setVisibility(View.INVISIBLE);
            drivingDataView.setVisibility(View.VISIBLE);
        } else {
            altitudeText.setVisibility(View.VISIBLE);
            drivingDataView.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewModeButton.getLayoutParams();
            // Once the panel is GONE, the view mode button is pinned to the bottom of its parent
            // so it does not float where the panel used to be.
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final MapView map = getMapView();

        if (map != null) {
            map.onResume();
        }

        // Registered after the MapView has resumed. onPause unregisters it, so connection events
        // arrive only while the fragment is resumed.
        MhEventBus.registerSticky(this);
        if (map != null) {
            try {
                // MapReadyInitializer gets both this fragment and the map and does the setup once
                // the map is ready. If getMapAsync throws IllegalStateException, the map is not
                // set up for this resume and the method returns quietly.
                map.getMapAsync(new MapReadyInitializer(this, map));
            } catch (IllegalStateException e) {
                return;
            }
        }

    }

    public void onEventMainThread(final InternetConnectionStateEvent event) {
        // The flag is stored as well as applied, so that getMapHelper can apply the same state to
        // a helper it builds later.
        internetConnected = event.connected;
        applyConnectionState(internetConnected);
    }

    /**
     * Returns null before the view exists or after it has been destroyed, and every caller in this
     * class checks for that.
     */
    public final MapView getMapView() {
        final View view = getView();
        return view == null ? null : (MapView) view.findViewById(R.id.map);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The info window of a place marker opens the point-of-interest details of the place
        // named by the marker's title, next to the marker.
        final String title = marker.getTitle();
        // A marker with a null or empty title opens no window.
        if (title != null && !title.isEmpty()) {
            final Poi poi = new Poi(title, marker.getPosition(), null);
            requestMarkerBounds(marker.getPosition(), bounds -> new FlyingWindowHelper().showPoiWindow(poi, getMapContainer(), bounds));
        }
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        // The address holds only the coordinates of the press, in the default locale. It is
        // wrapped in a one-item list because showLongPressAddresses takes a list.
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latLng.latitude);
        address.setLongitude(latLng.longitude);

        ArrayList<Address> list = new ArrayList<>();
        list.add(address);

        if (mapHelper != null) {
            mapHelper.showLongPressAddresses(list);
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        final ViewGroup mapContainer = getMapContainer();
        // Uses getMapHelper, so a helper is built here if none exists yet.
        final MapHelperInt helper = getMapHelper();
        final Address address = helper.getAddress(marker);
        if (address == null) {
            // Returning false leaves the click to the map's default marker handling. Returning
            // true, further down, means this fragment has handled it.
            return false;
        }

        // The address's extras are replaced by a new bundle. It holds the marker snippet under
        // "MarkerType" and keeps "lastDestinationId" only if it was present and not 0. For
        // example, extras with lastDestinationId 7 keep it, but a value of 0 is dropped.
        final Bundle bundle = new Bundle();
        bundle.putString("MarkerType", marker.getSnippet());
        if (address.getExtras() != null && address.getExtras().containsKey("lastDestinationId")) {
            int lastDestinationId = address.getExtras().getInt("lastDestinationId");
            if (lastDestinationId != 0) {
                bundle.putInt("lastDestinationId", lastDestinationId);
            }
        }
        address.setExtras(bundle);

        // The address popup is shown only once the marker's screen bounds are known, through the
        // subclass's requestMarkerBounds.
        requestMarkerBounds(marker.getPosition(), new AddressContainerReadyCallback(address, mapContainer));

        return true;
    }

    @Override
    public void timeChanged(Time time) {

    }

    @Override
    public void onCameraIdle() {
        if (getMapView() != null) {
            // Every camera idle fetches the map asynchronously again so CompassRotationCallback
            // can act on its current state.
            getMapView().getMapAsync(new CompassRotationCallback(this));
        }
    }

    @Override
    public final void bearingChanged(float bearing) {
        // Any bearing change means the map may no longer be centered on the car, so the center car
        // button is shown. The flag stops this from being repeated on each update.
        if (!centerButtonShown) {
            centerButtonShown = true;
            UIHelper.setVisibility(centerCarButton, View.VISIBLE);
        }
    }

    @Override
    public final void positionChanged(LatLng latLng) {
        if (!centerButtonShown) {
            centerButtonShown = true;
            UIHelper.setVisibility(centerCarButton, View.VISIBLE);
        }
    }

    @Override
    public final void positionLost() {
        // Runs only when the button is currently shown, and then hides the button and the car
        // cursor together. getMapHelper may build a helper here.
        if (centerButtonShown) {
            centerButtonShown = false;
            UIHelper.setVisibility(centerCarButton, View.GONE);
            if (getMapHelper() != null) {
                getMapHelper().hideCarsor();
            }
        }
    }

    @Override
    public void destinationChanged(Address address) {
        // Markers are redrawn only while autoUpdate is on and the helper has not been cleared. The
        // address is stored in either case.
        if (autoUpdate && mapHelper != null) {
            mapHelper.clearAddressMarkers();
            mapHelper.setDestination(address, !addressSet);
        }
        this.address = address;
        addressSet = true;
    }

    @Override
    public void guidanceStartRejected() {
        // Skipped when the fragment is not attached. The host activity must be an RseActivity, or
        // the cast throws ClassCastException.
        if (getActivity() != null) {
            ((RseActivity) getActivity()).popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, getString(R.string.MESSAGE_Info_PopUp_NavigationRequestRejected), null, false);
        }
    }

    @Override
    public void settingFlagChanged(final boolean metric) {
        // When connected, the current remaining distance and time are passed to routeInfoChanged
        // again, so the route info is shown again under the new setting.
        if (vehicleDataFacade.isConnected()) {
            final RouteData routeData = vehicleDataFacade.routeData;
            this.routeInfoChanged(routeData.remainingDistance, routeData.remainingTime);
        }
    }

    @Override
    public final void onMapFollowModeChanged(final MapHelper.MapFollowMode followMode) {
        final View view = centerCarButton;
        // The center car button is visible only in follow mode NONE. This sets visibility directly
        // and does not change centerButtonShown.
        int visibility = followMode == MapHelper.MapFollowMode.NONE ? View.VISIBLE : View.GONE;
        UIHelper.setVisibility(view, visibility);
    }

    @Override
    public void routeReset() {
        // getMapHelper already assigns the field, so this assignment stores the same value. The
        // destination is hidden before the address state is cleared.
        this.mapHelper = getMapHelper();
        if (mapHelper != null) {
            mapHelper.hideDestination();
        }
        address = null;
        addressSet = false;
    }

    /**
     * Synchronized so that concurrent callers cannot build two helpers. It returns the
     * MapHelperNull instance before onAttach has set the context. Once a context is set, a null or
     * MapHelperNull value is replaced by a new MapHelper on R.id.map, and the current internet
     * state is applied to it at once.
     */
    public synchronized MapHelperInt getMapHelper() {
        if (this.mapHelper == null || this.mapHelper == MapHelperNull.INSTANCE) {
            if (this.context != null) {
                this.mapHelper = new MapHelper(context, R.id.map);
                applyConnectionState(internetConnected);
            }
        }
        return mapHelper;
    }

    /**
     * Implemented by callers of requestMarkerBounds. It receives the map view bounds used to place
     * a popup next to a marker.
     */
    public interface OnReadyCallback {
        void onMarkerBoundsReady(Rect mapViewBounds);
    }


    /**
     * Fills the driving data panel. It is built from the panel view in onViewCreated and receives
     * consumption, weather, altitude and settings callbacks. Each callback does nothing unless the
     * fragment is resumed. A null unit shows the unit_none text and hides the unit view, while a
     * null value with a known unit shows unit_none next to the unit.
     */
    public class DrivingDataController implements OnConsumptionChangedListener, OnWeatherChangedListener, OnVehicleAltitudeChangedListener, OnMibSettingsChangedListener {

        public final TextView timeLeftView;
        public final TextView timeLeftUnitView;
        public final TextView distanceLeftView;
        public final TextView distanceLeftUnitView;
        public final TextView avgSpeedView;
        public final TextView avgSpeedUnitView;
        public final TextView avgConsumptionView;
        public final TextView avgConsumptionUnitView;
        public final TextView temperatureView;
        public final TextView temperatureUnitView;
        public final TextView altitudeView;
        public final TextView altitudeUnitView;
        /**
         * The two runnables are posted to the altitude views. Their cancelled flags are guarded by
         * each runnable's own monitor, which is also the monitor its synchronized run method
         * holds.
         */
        public final AltitudeUnitRunnable unitRunnable;
        public final AltitudeRunnable altitudeRunnable;
        public final NumberFormat decimalFormat;
        public final NumberFormat integerFormat;

        @Override
        public void timeChanged(Time time) {

        }

        /**
         * Gives the runnables, and onPause, a way to reach the outer fragment.
         */
        final AbstractMapScreenFragment getFragment() {
            return AbstractMapScreenFragment.this;
        }

        public final String formatNumber(NumberFormat format, double number) {
            return TextHelper.normalizeDigits(format.format(number)).toString();
        }

        public void cancelScheduledUpdates() {
            // A cancel waits for a running run to finish, because both lock the same monitor.
            // Setting the flags first also stops runnables that are already on the queue, and
            // removeCallbacks then drops them from the queue.
            synchronized (altitudeRunnable) {
                altitudeRunnable.cancelled = true;
            }
            synchronized (unitRunnable) {
                unitRunnable.cancelled = true;
            }
            altitudeUnitView.removeCallbacks(unitRunnable);
            altitudeView.removeCallbacks(altitudeRunnable);
        }

        @Override
        public void settingFlagChanged(boolean metric) {
            final ReentrantLock lock = AbstractMapScreenFragment.this.lock;
            lock.lock();
            try {
                // Runnables are re-armed and posted only while resumed and while holding the
                // fragment lock, so this cannot happen at the same moment as the cancel in
                // onDetach.
                if (isResumed()) {
                    synchronized (altitudeRunnable) {
                        altitudeRunnable.cancelled = false;
                    }
                    synchronized (unitRunnable) {
                        unitRunnable.cancelled = false;
                    }
                    // The unit runnable reads this flag when it runs on the view's thread, so the
                    // value set last before it runs is the one used.
                    unitRunnable.metric = metric;
                    altitudeUnitView.post(unitRunnable);
                    altitudeView.post(altitudeRunnable);
                }
            } finally {
                lock.unlock();
            }
        }

        public DrivingDataController(View view) {
            unitRunnable = new AltitudeUnitRunnable();
            altitudeRunnable = new AltitudeRunnable();
            // integerFormat has no decimal places and rounds HALF_DOWN, so 42.5 becomes "42" and
            // 42.51 becomes "43".
            integerFormat = new DecimalFormat("#");

            timeLeftView = (TextView) view.findViewById(R.id.driving_data_nav_time_left);
            timeLeftUnitView = (TextView) view.findViewById(R.id.driving_data_nav_time_left_unit);
            distanceLeftView = (TextView) view.findViewById(R.id.driving_data_nav_distance_left);
            distanceLeftUnitView = (TextView) view.findViewById(R.id.driving_data_nav_distance_left_unit);
            avgSpeedView = (TextView) view.findViewById(R.id.driving_data_avg_speed);
            avgSpeedUnitView = (TextView) view.findViewById(R.id.driving_data_avg_speed_unit);
            avgConsumptionView = (TextView) view.findViewById(R.id.driving_data_avg_consumption);
            avgConsumptionUnitView = (TextView) view.findViewById(R.id.driving_data_avg_consumption_unit);
            temperatureView = (TextView) view.findViewById(R.id.driving_data_temperature);
            temperatureUnitView = (TextView) view.findViewById(R.id.driving_data_temperature_unit);
            altitudeView = (TextView) view.findViewById(R.id.driving_data_altitude);
            altitudeUnitView = (TextView) view.findViewById(R.id.driving_data_altitude_unit);

            // The decimal and grouping separators are fixed to '.' and ',' whatever the locale's
            // own are.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.getDefault());
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(',');
            decimalFormat = new DecimalFormat("#0.0", symbols);
            // Rounds FLOOR to one decimal, so 21.78 becomes "21.7" and -3.25 becomes "-3.3".
            decimalFormat.setRoundingMode(RoundingMode.FLOOR);
            integerFormat.setRoundingMode(RoundingMode.HALF_DOWN);
        }

        @Override
        public void consumptionIntervalChanged(Integer interval) {
            if (!isResumed()) {
                return;
            }
            if (interval != null) {
                final TimeUnit minutes = TimeUnit.MINUTES;
                // The interval is taken as minutes and split into hours and the minutes left over.
                // For example, 125 gives 2 and 5, which shows "02:05". Hours with two or more
                // digits are not padded, so 725 shows "12:05".
                long hours = minutes.toHours(interval);
                long min = minutes.toMinutes(interval) - hours * 60;
                timeLeftView.setText(TextHelper.normalizeDigits((hours / 10 > 0 ? hours : String.format("%02d", hours)) + ":" + String.format("%02d", min)));
                timeLeftUnitView.setVisibility(View.VISIBLE);
            } else {
                timeLeftView.setText(getString(R.string.unit_none));
                timeLeftUnitView.setVisibility(View.GONE);
            }
        }

        @Override
        public void distanceConsumptionChanged(ConsumptionShortTermGeneral.DistanceUnitEnumeration unitEnumeration, Double distance) {
            if (!isResumed()) {
                return;
            }
            if (unitEnumeration != null) {
                distanceLeftUnitView.setVisibility(View.VISIBLE);
                String unitText = null;
                // The unit is chosen by the enum constant's ordinal, so the cases depend on the
                // declared order of the constants. Any ordinal without a case throws
                // IllegalArgumentException.
                switch (unitEnumeration.ordinal()) {
                    case 0:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Unit_KM);
                        break;
                    case 1:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Unit_MI);
                        break;
                    default:
                        throw new IllegalArgumentException("No distance unit defined: " + unitEnumeration);
                }
                distanceLeftUnitView.setText(unitText);
                distanceLeftView.setText(distance != null ? formatNumber(integerFormat, distance) : getString(R.string.unit_none));
            } else {
                distanceLeftView.setText(getString(R.string.unit_none));
                distanceLeftUnitView.setVisibility(View.GONE);
            }
        }

        @Override
        public void speedConsumptionChanged(ConsumptionShortTermGeneral.SpeedUnitEnumeration unitEnumeration, Double speed) {
            if (!isResumed()) {
                return;
            }
            if (unitEnumeration != null) {
                avgSpeedUnitView.setVisibility(View.VISIBLE);
                String unitText = null;
                switch (unitEnumeration.ordinal()) {
                    case 0:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_DEFAULT_BTN_UNIT_KM_H);
                        break;
                    case 1:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_MPH);
                        break;
                    default:
                        throw new IllegalArgumentException("No speed unit defined: " + unitEnumeration);
                }
                avgSpeedUnitView.setText(unitText);
                avgSpeedView.setText(speed != null ? formatNumber(integerFormat, speed) : getString(R.string.unit_none));
            } else {
                avgSpeedView.setText(getString(R.string.unit_none));
                avgSpeedUnitView.setVisibility(View.GONE);
            }
        }

        @Override
        public void primaryConsumptionChanged(ShortTermConsumptionPrimary.UnitEnumeration unitEnumeration, Double consumption) {
            if (!isResumed()) {
                return;
            }
            if (unitEnumeration != null) {
                avgConsumptionUnitView.setVisibility(View.VISIBLE);
                String unitText = null;
                // Ordinals 3 and 4 both show the MPG label. Ordinal 21 sets a null unit text while
                // the unit view stays visible.
                switch (unitEnumeration.ordinal()) {
                    case 0:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_L_100KM);
                        break;
                    case 1:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_KM_L);
                        break;
                    case 2:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_l_h);
                        break;
                    case 3:
                    case 4:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_MPG);
                        break;
                    case 5:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_gal_h);
                        break;
                    case 6:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_kg_100km);
                        break;
                    case 7:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_km_kg);
                        break;
                    case 8:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_kg_h);
                        break;
                    case 9:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_m3_100km);
                        break;
                    case 10:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_km_m3);
                        break;
                    case 11:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_m3_h);
                        break;
                    case 12:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_mi_lbs);
                        break;
                    case 13:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_lbs_h);
                        break;
                    case 14:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_mi_yd3);
                        break;
                    case 15:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_yd3_h);
                        break;
                    case 16:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_kWh_100km);
                        break;
                    case 17:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_km_kWh);
                        break;
                    case 18:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_kWh_mi);
                        break;
                    case 19:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_mi_kWh);
                        break;
                    case 20:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_kW);
                        break;
                    case 21:
                        unitText = null;
                        break;
                    default:
                        throw new IllegalArgumentException("No consumption unit defined: " + unitEnumeration);
                }
                avgConsumptionUnitView.setText(unitText);
                avgConsumptionView.setText(consumption != null ? formatNumber(decimalFormat, consumption) : getString(R.string.unit_none));
            } else {
                avgConsumptionView.setText(getString(R.string.unit_none));
                avgConsumptionUnitView.setVisibility(View.GONE);
            }
        }

        @Override
        public void outsideTemperatureChanged(OutsideTemperature.UnitEnumeration unitEnumeration, Double temperature) {
            if (!isResumed()) {
                return;
            }
            if (unitEnumeration != null) {
                temperatureUnitView.setVisibility(View.VISIBLE);
                String unitText = null;
                switch (unitEnumeration.ordinal()) {
                    case 0:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_C);
                        break;
                    case 1:
                        unitText = getString(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_UNIT_F);
                        break;
                    default:
                        throw new IllegalArgumentException("No temperature unit defined: " + unitEnumeration);
                }
                temperatureUnitView.setText(unitText);
                temperatureView.setText(temperature != null ? formatNumber(decimalFormat, temperature) : getString(R.string.unit_none));
            } else {
                temperatureView.setText(getString(R.string.unit_none));
                temperatureUnitView.setVisibility(View.GONE);
            }
        }

        @Override
        public void altitudeChanged(Integer altitude) {
            if (!isResumed()) {
                return;
            }
            final BelvaLinConnectionState connectionState = AbstractMapScreenFragment.this.connectionState;
            // The view updated here matches what onViewCreated made visible. With CAR_DATA_ON_MAP
            // the number goes into the panel. Otherwise it goes into the standalone altitude text,
            // followed by whatever unit text the altitude unit view currently holds.
            if (connectionState.features.features.contains(BelvaLinFeaturesMatrix.Feature.CAR_DATA_ON_MAP)) {
                altitudeView.setText(altitude != null ? TextHelper.normalizeDigits(Integer.toString(altitude)) : getString(R.string.unit_none));
            } else {
                altitudeText.setText(altitude != null ? TextHelper.normalizeDigits(Integer.toString(altitude)).append(altitudeUnitView.getText()) : getString(R.string.unit_none));
            }
        }

        /**
         * Posted to the altitude view by settingFlagChanged. Unless cancelled, it reads the
         * altitude from the facade and shows it through altitudeChanged.
         */
        public class AltitudeRunnable implements Runnable {

            public boolean cancelled;

            @Override
            public synchronized void run() {
                if (!cancelled) {
                    AbstractMapScreenFragment f = getFragment();
                    // Uses the fragment's vehicleDataFacade, which must be set by the time this
                    // runs.
                    DrivingDataController.this.altitudeChanged(f.vehicleDataFacade.positionData.getAltitude());
                }
            }
        }

        /**
         * Posted by settingFlagChanged. Unless cancelled, it shows the altitude unit text and
         * makes that unit view visible.
         */
        public class AltitudeUnitRunnable implements Runnable {

            public boolean cancelled;
            public boolean metric;

            @Override
            public synchronized void run() {
                if (!cancelled) {
                    final TextView unitView = DrivingDataController.this.altitudeUnitView;
                    // One of two unit string resources is picked by the metric flag stored in
                    // settingFlagChanged. altitudeChanged later appends this text to the
                    // standalone altitude text.
                    final String unit = getFragment().getString(!metric ? R.string.unit_m : R.string.unit_ft);
                    unitView.setText(unit);
                    unitView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
