/*
 * Reports a change of guidance destination from a shared RouteData. Listeners get the destination
 * address when one is set and a route reset otherwise.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RouteData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;

import java.util.Collection;

public class NavGuidanceDestinationChangedRunnable extends AbstractVehicleDataRunnable<OnRouteChangedListener> {

    public final RouteData routeData;

    public NavGuidanceDestinationChangedRunnable(RouteData routeData) {
        super(true);
        this.routeData = routeData;
    }

    @Override
    public final void notifyListeners(Collection<OnRouteChangedListener> listeners) {
        for (OnRouteChangedListener listener : listeners) {
            if (listener != null) {
                // hasDestination is evaluated per listener, so each listener takes exactly one of
                // the two branches, based on the RouteData state at the moment that listener is
                // reached.
                if (routeData.hasDestination()) {
                    listener.destinationChanged(routeData.destinationAddress);
                } else {
                    listener.routeReset();
                }
            }
        }
    }
}
