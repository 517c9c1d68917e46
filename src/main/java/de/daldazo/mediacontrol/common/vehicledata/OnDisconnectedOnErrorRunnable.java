/*
 * Listener task that passes its error field to connectionFailed on every listener; assign the
 * field before running, otherwise each listener receives null.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;

import java.util.Collection;

public class OnDisconnectedOnErrorRunnable extends ListenersCallbackRunnable {

    public Exception error;

    public OnDisconnectedOnErrorRunnable(Collection<OnMibConnectionStatusChangedListener> listeners) {
        super(listeners);
    }

    @Override
    public void notifyListener(OnMibConnectionStatusChangedListener listener) {
        listener.connectionFailed(error);
    }
}
