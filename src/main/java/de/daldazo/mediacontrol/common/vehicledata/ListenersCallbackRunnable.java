/*
 * Runnable base class that walks a shared collection of connection-status listeners and hands each
 * one to a subclass hook, so a subclass only picks which callback fires.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;

import java.util.Collection;

public abstract class ListenersCallbackRunnable implements Runnable {

    public final Collection<OnMibConnectionStatusChangedListener> listeners;

    public ListenersCallbackRunnable(Collection<OnMibConnectionStatusChangedListener> listeners) {
        this.listeners = listeners;
    }

    public abstract void notifyListener(OnMibConnectionStatusChangedListener listener);

    @Override
    public void run() {
        // Locks the collection object itself, so other code that synchronizes on it cannot change
        // it while this loop runs.
        synchronized (listeners) {
            for (OnMibConnectionStatusChangedListener listener : listeners) {
                notifyListener(listener);
            }
        }
    }
}
