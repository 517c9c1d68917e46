/*
 * Sends the remaining distance and remaining time of a shared RouteData to route-info listeners,
 * reading both fields at dispatch time.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RouteData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteInfoChangedListener;

import java.util.Collection;

public class NavGuidanceRemainingChangedRunnable extends AbstractVehicleDataRunnable<OnRouteInfoChangedListener> {

    public final RouteData routeData;

    public NavGuidanceRemainingChangedRunnable(RouteData routeData) {
        super(true);
        this.routeData = routeData;
    }

    @Override
    public final void notifyListeners(Collection<OnRouteInfoChangedListener> listeners) {
        for (OnRouteInfoChangedListener listener : listeners) {
            if (listener != null) {
                // Both values are read together for each call, so each listener gets one distance
                // and time pair. A change made between listeners can give later listeners a
                // different pair.
                listener.routeInfoChanged(routeData.remainingDistance, routeData.remainingTime);
            }
        }
    }
}
