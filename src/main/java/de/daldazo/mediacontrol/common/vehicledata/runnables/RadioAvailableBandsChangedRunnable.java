/*
 * Notifies radio listeners of the bands the RadioFacade holds. The facade is kept by reference,
 * and its bands field is read only when notifyListeners runs.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class RadioAvailableBandsChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public RadioAvailableBandsChangedRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            if (listener != null) {
                // The field is read per listener, so all listeners see the same value unless the
                // facade changes mid-loop.
                listener.supportedBandsReceived(radioFacade.bands);
            }
        }

    }
}
