/*
 * Tells position listeners that the position was lost. It carries no data, so positionLost is the
 * only call each non-null listener receives.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;

import java.util.Collection;

public class VehiclePositionLostRunnable extends AbstractVehicleDataRunnable<OnVehiclePositionChangedListener> {

    public VehiclePositionLostRunnable() {
        super(true);
    }

    @Override
    public final void notifyListeners(Collection<OnVehiclePositionChangedListener> listeners) {
        for (OnVehiclePositionChangedListener listener : listeners) {
            if (listener != null) {
                listener.positionLost();
            }
        }
    }
}
