/*
 * Click handler that sends the stored address to the vehicle as its navigation destination through
 * VehicleDataFacade.setDestination.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;

/**
 * Sends the address as destination to the vehicle
 *
 */
public final class NavigateClickListener implements View.OnClickListener {

    private final Address address;
    private final VehicleDataFacade vehicleData;

    public NavigateClickListener(final VehicleDataFacade vehicleData, final Address address) {
        this.vehicleData = vehicleData;
        this.address = address;
    }

    @Override
    public void onClick(final View v) {
        // Only latitude and longitude are sent, converted to a LatLng at click time. The Address
        // must carry coordinates by then, because getLatitude throws IllegalStateException when
        // none are set.
        vehicleData.setDestination(new LatLng(address.getLatitude(), address.getLongitude()));
    }
}
