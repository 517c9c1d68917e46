/*
 * Sends the bearing from a shared VehiclePositionData to position listeners, reading it at
 * dispatch. It uses the same listener type as the position-changed and position-lost runnables.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.VehiclePositionData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;

import java.util.Collection;

public class VehicleHeadingChangedRunnable extends AbstractVehicleDataRunnable<OnVehiclePositionChangedListener> {

    public final VehiclePositionData positionData;

    public VehicleHeadingChangedRunnable(VehiclePositionData positionData) {
        super(true);
        this.positionData = positionData;
    }

    @Override
    public final void notifyListeners(Collection<OnVehiclePositionChangedListener> listeners) {
        for (OnVehiclePositionChangedListener listener : listeners) {
            if (listener != null) {
                // Only bearingChanged is called, so listeners get no position value from this
                // runnable.
                listener.bearingChanged(positionData.bearing);
            }
        }
    }
}
