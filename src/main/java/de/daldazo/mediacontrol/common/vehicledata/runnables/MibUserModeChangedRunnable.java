/*
 * Forwards the restriction mode from a shared MibSettings to user-mode listeners. Only the
 * reference is kept, and restrictionMode is read again for each listener during notifyListeners.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;

import java.util.Collection;

public class MibUserModeChangedRunnable extends AbstractVehicleDataRunnable<OnMibUserModeChangedListener> {

    public final MibSettings settings;

    public MibUserModeChangedRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnMibUserModeChangedListener> listeners) {
        for (OnMibUserModeChangedListener listener : listeners) {
            // A null entry is skipped so later listeners are still notified.
            if (listener != null) {
                listener.userModeChanged(settings.restrictionMode);
            }
        }

    }
}
