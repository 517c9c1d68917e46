/*
 * Carries one CarInfoData snapshot to OnCarInfoChangedListener callbacks; it is unversioned, so
 * every published instance delivers its own snapshot even when newer ones are still waiting to
 * run.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.CarInfoData;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnCarInfoChangedListener;

import java.util.Collection;

public class CarInfoChangedRunnable extends AbstractVehicleDataRunnable<OnCarInfoChangedListener> {

    /**
     * Current Car-Information
     */
    public final CarInfoData carInfo;

    public CarInfoChangedRunnable(CarInfoData carInfo) {
        super(false);
        this.carInfo = carInfo;
    }

    @Override
    public final void notifyListeners(Collection<OnCarInfoChangedListener> listeners) {
        // Null entries in the listener collection are skipped rather than stopping the loop.
        for (OnCarInfoChangedListener listener : listeners) {
            if (listener != null) {
                listener.carInfoChanged(carInfo);
            }
        }
    }
}
