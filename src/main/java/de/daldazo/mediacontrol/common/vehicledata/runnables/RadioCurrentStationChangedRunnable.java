/*
 * Announces the current station held by a shared RadioFacade to radio listeners. currentStation is
 * read at dispatch time rather than captured in the constructor.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class RadioCurrentStationChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public RadioCurrentStationChangedRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            // A null entry is skipped so the remaining listeners are still called.
            if (listener != null) {
                listener.currentStationChanged(radioFacade.currentStation);
            }
        }

    }
}
