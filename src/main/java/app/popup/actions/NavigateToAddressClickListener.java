/*
 * Starts navigation to an address from the popover. After the popover closes, the address extras
 * are checked for a lastDestinationId. If one is present, the id goes to the vehicle client's
 * setLastDestination together with a LastDestinationResolvedListener, which sets the destination
 * later. Otherwise the destination is set at once from the address's latitude and longitude.
 */
package app.popup.actions;

import android.location.Address;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * A listener to set a destination for an address.
 */
public final class NavigateToAddressClickListener implements View.OnClickListener {

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;
    public final Address address;

    public NavigateToAddressClickListener(final FlyingWindowHelper flyingWindowHelper,
                                          final PopoverView popoverview,
                                          final Address addressItem) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
        this.address = addressItem;
    }

    @Override
    public void onClick(View view) {
        this.popover.dismiss(true);
        final Bundle extras = this.address.getExtras();
        // getExtras can return null, so the null check must come before containsKey; an address
        // without extras takes the direct path below.
        if (extras != null && extras.containsKey("lastDestinationId")) {
            // a stored last destination is resolved by the vehicle first
            final VehicleDataFacade vehicleData = this.flyingWindow.vehicleData;
            // Bundle.getInt yields 0 if the key holds a value that is not an int.
            final int destinationId = extras.getInt("lastDestinationId");
            final LastDestinationResolvedListener listener =
                    new LastDestinationResolvedListener(this.flyingWindow, this.address);
            // Passes true along with the id and leaves the actual setDestination call to the
            // listener's callback.
            vehicleData.vehicleClient.setLastDestination(destinationId, true, listener);
        } else {
            this.flyingWindow.vehicleData.setDestination(new LatLng(
                    this.address.getLatitude(),
                    this.address.getLongitude()));
        }
    }
}
