/*
 * Passes settings.balanceFader to OnSoundSettingsChangedListener.balanceFaderChanged, reading it
 * when run. Its version counter is keyed by its own class name's hash, so newer instances of this
 * same class suppress it, while the setup runnable uses its own key.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;

import java.util.Collection;

public class MibBalanceFaderUpdateRunnable extends AbstractVehicleDataRunnable<OnSoundSettingsChangedListener> {

    public final MibSettings settings;

    public MibBalanceFaderUpdateRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnSoundSettingsChangedListener> listeners) {
        for (OnSoundSettingsChangedListener listener : listeners) {
            if (listener != null) {
                listener.balanceFaderChanged(settings.balanceFader);
            }
        }
    }
}
