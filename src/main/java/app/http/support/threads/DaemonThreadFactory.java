/*
 * Creates unstarted threads for the given Runnable, each carrying the same fixed name and the
 * daemon flag given at construction; with daemon true these threads do not keep the JVM running.
 */
package app.http.support.threads;

import java.util.concurrent.ThreadFactory;

import okhttp3.internal.Util;

public final class DaemonThreadFactory implements ThreadFactory {

    public final String name;
    public final boolean daemon;

    @Override
    public final Thread newThread(Runnable runnable) {
        // Reading a static field of Util makes sure that class is initialized.
        byte[] bytes = Util.EMPTY_BYTE_ARRAY;
        Thread thread = new Thread(runnable, this.name);
        // setDaemon only works before a thread starts, which is why the flag is set here, before
        // the thread goes back to the caller.
        thread.setDaemon(this.daemon);
        return thread;
    }

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }
}
