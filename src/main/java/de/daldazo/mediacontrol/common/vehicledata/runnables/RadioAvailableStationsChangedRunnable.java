/*
 * Tells radio listeners that the station list for one band changed. The band is fixed at
 * construction, while the stations are fetched from the RadioFacade when notifyListeners runs.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.tellero.sai.Radio_Station;

import java.util.Collection;

public class RadioAvailableStationsChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;
    public final Radio_Station.Band_TypeEnumeration band;

    public RadioAvailableStationsChangedRunnable(RadioFacade radioFacade, Radio_Station.Band_TypeEnumeration band) {
        super(true);
        this.radioFacade = radioFacade;
        this.band = band;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        for (OnRadioChangedListener listener : listeners) {
            if (listener != null) {
                // getStations is called once per listener. The band is passed alongside the list
                // so a listener can tell which band's stations it received.
                listener.stationsForBandChanged(band, radioFacade.getStations(band));
            }
        }

    }
}
