/*
 * Passes settings.balanceFaderSetup to OnSoundSettingsChangedListener.balanceFaderSetupChanged,
 * reading it from the referenced MibSettings at run time. Versioned, so only the latest queued
 * instance of this class notifies, with the setup current at that moment.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;

import java.util.Collection;

public class MibBalanceFaderSetupUpdateRunnable extends AbstractVehicleDataRunnable<OnSoundSettingsChangedListener> {

    public final MibSettings settings;

    public MibBalanceFaderSetupUpdateRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnSoundSettingsChangedListener> listeners) {
        for (OnSoundSettingsChangedListener listener : listeners) {
            if (listener != null) {
                listener.balanceFaderSetupChanged(settings.balanceFaderSetup);
            }
        }
    }
}
