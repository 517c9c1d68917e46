/*
 * Hands the RadioFacade's topStations to radio listeners through stationsAvailable. The facade is
 * kept by reference, so the stations sent are those stored when notifyListeners runs.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class WebRadioTopStationsChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public WebRadioTopStationsChangedRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            // A null listener is skipped. Each other listener gets the same field value unless the
            // facade changes during the loop.
            if (listener != null) {
                listener.stationsAvailable(radioFacade.topStations);
            }
        }
    }
}
