/*
 * Runs when the map is ready and wires the map fragment to its data sources. It fetches the map
 * helper, restores any pending address selection from the activity's search iterator and the saved
 * camera, and attaches a safe-area layout observer. It then registers the fragment and helper with
 * the vehicle data facade, seeding route info and, when connected, the driving data controller
 * with current values. Finally it routes map touches to the helper and subscribes the fragment to
 * map observer events. Nothing happens when the fragment is no longer attached to an activity.
 */
package app.map.listeners;

import android.location.Address;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.destinations.search.SearchIterator;
import de.daldazo.mediacontrol.common.helper.map.SafeAreaObserver;
import de.daldazo.mediacontrol.common.vehicledata.ConsumptionData;
import de.daldazo.mediacontrol.common.vehicledata.RouteData;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehiclePositionData;
import de.daldazo.mediacontrol.common.vehicledata.WeatherData;

import java.util.List;

public final class MapReadyInitializer implements OnMapReadyCallback {

    public final AbstractMapScreenFragment fragment;
    public final MapView mapView;

    public MapReadyInitializer(final AbstractMapScreenFragment fragment, final MapView mapView) {
        this.fragment = fragment;
        this.mapView = mapView;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // getActivity() returns null once the fragment is detached; the steps below cast it to the
        // activity type and touch the fragment's views, so a late callback is skipped.
        if (this.fragment.getActivity() != null) {
            // Assigned first because every later step uses the helper, and the click listeners
            // test this field for null to tell whether the map is ready.
            this.fragment.mapHelper = this.fragment.getMapHelper();
            SearchIterator searchIterator = ((RseActivity) this.fragment.getActivity()).fragmentLists.searchIterator;

            if (searchIterator != null) {
                // Only a non-empty result list is restored; the activity's list position picks the
                // selected address, and the false flag is passed through to the helper unchanged.
                List<Address> addressList = searchIterator.current().addresses;

                if (addressList != null && !addressList.isEmpty()) {
                    int position = ((RseActivity) this.fragment.getActivity()).getListPosition();
                    this.fragment.mapHelper.selectAddress(searchIterator.current().addresses, position, false);
                }
            }

            this.fragment.mapHelper.restoreCameraState();

            // Stored on the fragment, which keeps the exact instance added to the map view; the
            // observer gets the helper and the buttons and driving data view around the map.
            this.fragment.layoutChangeListener = new SafeAreaObserver(this.fragment.mapHelper, mapView, this.fragment.destinationButton, this.fragment.viewModeButton, this.fragment.drivingDataView);
            this.mapView.addOnLayoutChangeListener(this.fragment.layoutChangeListener);

            // Get instance of vehicle data facade
            this.fragment.vehicleDataFacade = VehicleDataFacade.getInstance();
            // Register map helper and fragment as position listeners
            this.fragment.vehicleDataFacade.addVehiclePositionListener(this.fragment.mapHelper);
            // Both the helper and the fragment receive position updates, with the helper
            // registered first.
            this.fragment.vehicleDataFacade.addVehiclePositionListener(this.fragment);
            // Register fragment as route listener
            this.fragment.vehicleDataFacade.addRouteListener(this.fragment);

            // Get route data object from facade
            RouteData routeData = this.fragment.vehicleDataFacade.routeData;
            // Registration is followed by a direct call with the current remaining distance and
            // time, so the fragment shows route info at once instead of waiting for the next
            // change.
            routeData.routeInfoListeners.add(this.fragment);
            this.fragment.routeInfoChanged(routeData.remainingDistance, routeData.remainingTime);

            // Register fragment as MIB settings listener
            this.fragment.vehicleDataFacade.addMibSettingsListener(this.fragment);
            // Register fragment as guidance rejected listener
            this.fragment.vehicleDataFacade.routeData.guidanceRejectedListeners.add(this.fragment);

            // Follow-mode notifications and the driving data display are set up only while the
            // vehicle is connected; when disconnected at this point, none of those listeners are
            // added here.
            if (this.fragment.vehicleDataFacade.isConnected()) {
                this.fragment.mapHelper.setFollowModeListener(this.fragment);

                // Register the driving data controller and hand it the current values
                AbstractMapScreenFragment.DrivingDataController drivingDataController = this.fragment.drivingDataController;
                // For each source, registers the controller and then seeds it with current values.
                // Weather and consumption values are passed only when available; altitude and
                // trip time are always passed.
                this.fragment.vehicleDataFacade.addMibSettingsListener(drivingDataController);

                WeatherData weatherData = this.fragment.vehicleDataFacade.weatherData;
                weatherData.listeners.add(drivingDataController);
                if (weatherData.hasTemperature()) {
                    drivingDataController.outsideTemperatureChanged(weatherData.temperatureUnit, weatherData.temperature);
                }

                VehiclePositionData vehiclePositionData = this.fragment.vehicleDataFacade.positionData;
                vehiclePositionData.altitudeListeners.add(drivingDataController);
                // Passed unconditionally, with whatever value the position data currently reports.
                drivingDataController.altitudeChanged(vehiclePositionData.getAltitude());

                ConsumptionData consumptionData = this.fragment.vehicleDataFacade.consumptionData;
                consumptionData.listeners.add(drivingDataController);
                // Trip time goes first and unconditionally; each of the three consumption values
                // below is checked against its own unit flag, so one known unit does not force the
                // others through.
                drivingDataController.consumptionIntervalChanged(consumptionData.tripTime);
                if (consumptionData.hasConsumptionUnit()) {
                    drivingDataController.primaryConsumptionChanged(consumptionData.consumptionUnit, consumptionData.consumption);
                }
                if (consumptionData.hasSpeedUnit()) {
                    drivingDataController.speedConsumptionChanged(consumptionData.speedUnit, consumptionData.speed);
                }
                if (consumptionData.hasDistanceUnit()) {
                    drivingDataController.distanceConsumptionChanged(consumptionData.distanceUnit, consumptionData.tripDistance);
                }
            }

            // Raw touches on the overlay are handed to the map helper, which is why the helper
            // must already be assigned above.
            this.fragment.mapTouchOverlay.setOnTouchListener(this.fragment.mapHelper); // event propagation for touch on map

            //  Initialize map observer
            this.fragment.mapObserver = this.fragment.mapHelper.getMapObserver(googleMap);

            //  Register fragment
            this.fragment.mapObserver.addCameraIdleListener(this.fragment);
            // Camera idle goes through a method, while the other three event types are added
            // straight to the observer's public lists.
            this.fragment.mapObserver.longClickListeners.add(this.fragment);
            this.fragment.mapObserver.markerClickListeners.add(this.fragment);
            this.fragment.mapObserver.infoWindowListeners.add(this.fragment);
        }
    }
}
