/*
 * Pushes the preset list for one band and preset mode to radio listeners. Band and mode are fixed
 * at construction, the presets are fetched from the RadioFacade once per dispatch, and the base
 * constructor is given false.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.tellero.sai.Radio_Station;

import java.util.ArrayList;
import java.util.Collection;

public class RadioPresetListChangedRunnable extends AbstractVehicleDataRunnable<OnRadioChangedListener> {

    public final RadioFacade radioFacade;
    public final Radio_Station.Band_TypeEnumeration band;
    public final RadioFacade.PresetMode presetMode;

    public RadioPresetListChangedRunnable(RadioFacade radioFacade, Radio_Station.Band_TypeEnumeration band, RadioFacade.PresetMode presetMode) {
        super(false);
        this.radioFacade = radioFacade;
        this.band = band;
        this.presetMode = presetMode;
    }

    @Override
    public final void notifyListeners(Collection<OnRadioChangedListener> listeners) {
        // The presets are copied into a new list before the loop, so every listener sees one
        // snapshot and none of them alters the facade's own collection. All listeners share this
        // one copy, so a change made by one listener is seen by the next. A null result from
        // getPresets throws here.
        ArrayList<RadioPreset> radioStations = new ArrayList<>(radioFacade.getPresets(
            band, presetMode));
        for (OnRadioChangedListener listener : listeners) {
            if (listener != null) {
                listener.presetsChanged(band, presetMode, radioStations);
            }
        }

    }
}
