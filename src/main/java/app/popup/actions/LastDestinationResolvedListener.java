/*
 * Completes navigation to a stored last destination. NavigateToAddressClickListener passes this
 * listener to setLastDestination. Once the destination is reported as resolved, the captured
 * address's coordinates are sent to vehicleData.setDestination.
 */
package app.popup.actions;

import android.location.Address;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavResolveLastDestinationListener;

/**
 * A listener if the last destination has been resolved.
 */
public final class LastDestinationResolvedListener implements OnMibNavResolveLastDestinationListener {

    public final FlyingWindowHelper flyingWindow;
    public final Address address;

    public LastDestinationResolvedListener(final FlyingWindowHelper flyingWindowHelper,
                                           final Address addressContainingData) {
        this.flyingWindow = flyingWindowHelper;
        this.address = addressContainingData;
    }

    @Override
    public void lastDestinationResolved(int destinationId) {
        // The destinationId argument is not used; the destination comes only from the latitude and
        // longitude of the address captured at construction.
        this.flyingWindow.vehicleData.setDestination(new LatLng(
                        this.address.getLatitude(),
                        this.address.getLongitude())
        );
    }
}
