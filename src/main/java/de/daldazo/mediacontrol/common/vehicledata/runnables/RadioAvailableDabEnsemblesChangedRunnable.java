/*
 * Passes the RadioFacade's allStations field to each radio listener's stationSearchResult. The
 * field is read from the shared facade at dispatch, not captured in the constructor.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class RadioAvailableDabEnsemblesChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public RadioAvailableDabEnsemblesChangedRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            if (listener != null) {
                // Null listeners are skipped, and the field is read once per remaining listener.
                listener.stationSearchResult(radioFacade.allStations);
            }
        }

    }
}
