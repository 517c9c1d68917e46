/*
 * Listener task that, when run, calls connectionEstablished on every listener in the shared
 * collection while holding that collection's lock.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;

import java.util.Collection;

public class OnDisconnectedRunnable extends ListenersCallbackRunnable {
    public OnDisconnectedRunnable(Collection<OnMibConnectionStatusChangedListener> listeners) {
        super(listeners);
    }

    @Override
    public void notifyListener(OnMibConnectionStatusChangedListener listener) {
        listener.connectionEstablished();
    }
}
