/*
 * Wraps a CancellableListener as a Runnable, so each run calls the listener's onExpired once.
 */
package de.daldazo.mediacontrol.mhservice.util;

public class ExpireRunnable implements Runnable {
    public final CancellableListener listener;

    @Override
    public void run() {
        listener.onExpired();
    }

    public ExpireRunnable(CancellableListener listener) {
        this.listener = listener;
    }
}
