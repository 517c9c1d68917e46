/*
 * Listener task that, when run, calls connectionClosed on every listener in the shared collection
 * while holding that collection's lock.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;

import java.util.Collection;

public class OnReconnectingRunnable extends ListenersCallbackRunnable {
    public OnReconnectingRunnable(Collection<OnMibConnectionStatusChangedListener> listeners) {
        super(listeners);
    }

    @Override
    public void notifyListener(OnMibConnectionStatusChangedListener listener) {
        listener.connectionClosed();
    }
}
