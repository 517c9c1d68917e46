/*
 * Reports the RadioFacade's current band to radio listeners through bandSwitched. The facade is
 * held by reference, so the band delivered is the one set when notifyListeners runs, not when this
 * object was built.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class RadioCurrentBandChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public RadioCurrentBandChangedRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            if (listener != null) {
                // Null entries are passed over.
                listener.bandSwitched(radioFacade.currentBand);
            }
        }

    }
}
