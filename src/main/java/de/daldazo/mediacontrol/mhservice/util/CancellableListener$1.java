package de.daldazo.mediacontrol.mhservice.util;

/**
 * Wraps a listener as a Runnable; running it calls onExpired on the running thread.
 */
public class CancellableListener$1 implements Runnable {
    public final CancellableListener listener;

    @Override
    public void run() {
        listener.onExpired();
    }

    public CancellableListener$1(CancellableListener listener) {
        this.listener = listener;
    }
}
