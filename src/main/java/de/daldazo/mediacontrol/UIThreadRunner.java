package de.daldazo.mediacontrol;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread through its own handler, so that everything still pending from
 * one owner can be dropped with {@link #cancelAll()}.
 */
public class UIThreadRunner {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Always queues the runnable, even when called on the main thread.
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Runs the runnable right away on the main thread, otherwise queues it.
     */
    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * Drops every runnable queued through this runner that has not run yet.
     */
    public void cancelAll() {
        handler.removeCallbacksAndMessages(null);
    }
}
