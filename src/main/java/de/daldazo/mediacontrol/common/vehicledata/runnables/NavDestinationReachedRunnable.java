/*
 * Signals arrival at the destination to every non-null listener. It carries no data, and it is one
 * of two runnables in this package that pass false to the base constructor.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnDestinationReachedListener;

import java.util.Collection;

public class NavDestinationReachedRunnable extends AbstractVehicleDataRunnable<OnDestinationReachedListener> {
    public NavDestinationReachedRunnable() {
        super(false);
    }

    @Override
    public final void notifyListeners(Collection<OnDestinationReachedListener> listeners) {
        for (OnDestinationReachedListener listener : listeners) {
            if (listener != null) {
                listener.destinationReached();
            }
        }
    }
}
