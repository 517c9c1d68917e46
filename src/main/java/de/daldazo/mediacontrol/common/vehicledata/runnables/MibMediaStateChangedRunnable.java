/*
 * Calls settings.getMediaState() once per listener at run time, so each listener gets a fresh
 * read, and passes it to mediaStateChanged. Versioned, so among queued instances only the most
 * recently published one notifies.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;

import java.util.Collection;

public class MibMediaStateChangedRunnable extends AbstractVehicleDataRunnable<OnMibMediaStateChangedListener> {

    public final MibSettings settings;

    public MibMediaStateChangedRunnable(MibSettings settings) {
        super(true);
        this.settings = settings;
    }

    @Override
    public final void notifyListeners(Collection<OnMibMediaStateChangedListener> listeners) {
        for (OnMibMediaStateChangedListener listener : listeners) {
            if (listener != null) {
                listener.mediaStateChanged(settings.getMediaState());
            }
        }
    }
}
