/*
 * Forwards the RadioFacade's lastListened stations to radio listeners through stationsChanged,
 * reading the field from the shared facade at dispatch time.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class WebRadioLastListenedChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public WebRadioLastListenedChangedRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            // Null entries are skipped so the rest are still notified.
            if (listener != null) {
                listener.stationsChanged(radioFacade.lastListened);
            }
        }

    }
}
