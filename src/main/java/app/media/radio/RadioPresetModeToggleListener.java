/*
 * Switches the radio's preset source between internal and MIB presets. It stores the new mode and
 * then tells listeners the presets of the current band for that mode.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioPresetModeToggleListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioPresetModeToggleListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RadioFacade radioFacade = fragment.radioFacade;
        RadioFacade.PresetMode currentMode = radioFacade.presetMode;
        // switch between internal and MIB presets
        RadioFacade.PresetMode mode = RadioFacade.PresetMode.INTERNAL;
        // INTERNAL becomes MIB; any other current mode becomes INTERNAL.
        if (currentMode == mode) {
            mode = RadioFacade.PresetMode.MIB;
            if (currentMode == mode) {
                return;
            }
        } else if (currentMode == mode) {
            return;
        }
        radioFacade.presetMode = mode;
        // Preset listeners are notified with the presets of the current band for the new mode,
        // together with the new mode and the band.
        radioFacade.notifyPresetsChanged(radioFacade.getPresets(radioFacade.currentBand, mode), mode, radioFacade.currentBand);
    }
}
