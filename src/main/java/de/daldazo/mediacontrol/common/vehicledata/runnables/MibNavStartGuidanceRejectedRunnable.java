/*
 * Fires guidanceStartRejected on each OnMibNavStartGuidanceRejectedListener with no payload. Being
 * versioned, several rejections published before any runs collapse into a single notification from
 * the last one.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavStartGuidanceRejectedListener;

import java.util.Collection;

public class MibNavStartGuidanceRejectedRunnable extends AbstractVehicleDataRunnable<OnMibNavStartGuidanceRejectedListener> {

    public MibNavStartGuidanceRejectedRunnable() {
        super(true);
    }

    @Override
    public void notifyListeners(Collection<OnMibNavStartGuidanceRejectedListener> listeners) {
        for (OnMibNavStartGuidanceRejectedListener listener : listeners) {
            listener.guidanceStartRejected();
        }
    }
}
