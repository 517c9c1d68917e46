/*
 * Delivers the RadioFacade's radioText to radio listeners, reading the field from the shared
 * facade when notifyListeners runs.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;

import java.util.Collection;

public class RadioTextChangeRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;

    public RadioTextChangeRunnable(RadioFacade radioFacade) {
        super(true);
        this.radioFacade = radioFacade;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            // Null listeners are skipped, and an empty collection leads to no calls.
            if (listener != null) {
                listener.radioTextChanged(radioFacade.radioText);
            }
        }
    }
}
