/*
 * Tells sound-settings listeners the mute flag held in a shared MibSettings. The reference is
 * stored at construction, and its muted field is read only when notifyListeners runs.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;

import java.util.Collection;

public class MibSoundSettingsMutedChangedRunnable extends AbstractVehicleDataRunnable<OnSoundSettingsChangedListener> {

    public final MibSettings settings;

    public MibSoundSettingsMutedChangedRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnSoundSettingsChangedListener> listeners) {
        for (OnSoundSettingsChangedListener listener : listeners) {
            // Null entries are skipped, and an empty collection makes no calls at all.
            if (listener != null) {
                listener.soundFlagChanged(settings.muted);
            }
        }

    }
}
