/*
 * Passes the position from a shared VehiclePositionData to position listeners. The field is read
 * when notifyListeners runs, so the position stored at that moment is what gets sent.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.VehiclePositionData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnVehiclePositionChangedListener;

import java.util.Collection;

public class VehiclePositionChangedRunnable extends AbstractVehicleDataRunnable<OnVehiclePositionChangedListener> {

    public final VehiclePositionData positionData;

    public VehiclePositionChangedRunnable(VehiclePositionData positionData) {
        super(true);
        this.positionData = positionData;
    }

    @Override
    public final void notifyListeners(Collection<OnVehiclePositionChangedListener> listeners) {
        for (OnVehiclePositionChangedListener listener : listeners) {
            // Null listeners are skipped, and an empty collection leads to no calls.
            if (listener != null) {
                listener.positionChanged(positionData.position);
            }
        }
    }
}
