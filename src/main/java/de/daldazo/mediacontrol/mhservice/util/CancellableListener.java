package de.daldazo.mediacontrol.mhservice.util;

import android.os.Handler;

/**
 * Generic listener bound to a handler and a cancel code.
 */
public abstract class CancellableListener {


    /**
     * Both fields are final and set only in the constructor, so a listener stays bound to one
     * handler and one code.
     */
    public final Handler handler;
    public final int cancelCode;

    /**
     * Instantiates a new Cancellable listener.
     *
     * @param handler    the handler
     * @param cancelCode the cancel code
     */
    public CancellableListener(Handler handler, int cancelCode) {
        this.handler = handler;
        this.cancelCode = cancelCode;
    }

    /**
     * Callback method invoked when the listener's runnable is run.
     */
    public abstract void onExpired();
}
