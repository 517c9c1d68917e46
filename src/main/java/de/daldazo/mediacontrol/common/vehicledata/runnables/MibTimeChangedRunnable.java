/*
 * Passes the last update time from a shared MibSettings to settings listeners. The field is read
 * at dispatch rather than at construction, so a value set in between is what listeners receive.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibSettingsChangedListener;

import java.util.Collection;

public class MibTimeChangedRunnable extends AbstractVehicleDataRunnable<OnMibSettingsChangedListener> {

    public final MibSettings settings;

    public MibTimeChangedRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnMibSettingsChangedListener> listeners) {
        for (OnMibSettingsChangedListener listener : listeners) {
            // Null listeners are skipped instead of ending the loop with an exception.
            if (listener != null) {
                listener.timeChanged(settings.lastUpdateTime);
            }
        }

    }
}
