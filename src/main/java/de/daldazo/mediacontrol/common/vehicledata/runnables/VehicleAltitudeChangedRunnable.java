/*
 * Reports the vehicle altitude to altitude listeners. The VehiclePositionData is held by
 * reference, and getAltitude is called for each listener during notifyListeners, so the value
 * reflects the data at dispatch.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.VehiclePositionData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehicleAltitudeChangedListener;

import java.util.Collection;

public class VehicleAltitudeChangedRunnable extends AbstractVehicleDataRunnable<OnVehicleAltitudeChangedListener> {

    public final VehiclePositionData positionData;

    public VehicleAltitudeChangedRunnable(VehiclePositionData positionData) {
        super(true);
        this.positionData = positionData;
    }

    @Override
    public final void notifyListeners(Collection<OnVehicleAltitudeChangedListener> listeners) {
        for (OnVehicleAltitudeChangedListener listener : listeners) {
            // A null entry is skipped rather than stopping the loop.
            if (listener != null) {
                listener.altitudeChanged(positionData.getAltitude());
            }
        }
    }
}
