package de.daldazo.mediacontrol.common.vehicledata.runnables;

import android.util.SparseArray;

import de.daldazo.mediacontrol.common.application.RseApplication;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract class for all Runnable-Objects for callbacks of media / car-info data.
 *
 * @param <T> specifies what kind of listeners are possible to use this class
 */
public abstract class AbstractVehicleDataRunnable<T> implements Runnable {

    /**
     * List of listeners for callbacks of this runnable
     */
    public Collection<T> listeners;

    /**
     * Identifies whether this runnable is versioned or not. (false => all objects receive an update at every change).
     */
    public final boolean versioned;

    /**
     * Version number of this runnable.
     */
    public long lastVersion;

    /**
     * @param versioned If true, all listeners receive the latest update of this class, if a new version of this
     *                  runnable was requested.
     *                  If false, all listeners receive every update of the runnables.
     */
    public AbstractVehicleDataRunnable(boolean versioned) {
        this.versioned = versioned;
    }

    /**
     * Will set the list of listeners, which should be notified with this runnable and executes this runnable.
     *
     * @param listeners callbacks which should be notified.
     */
    public final void publish(Collection<T> listeners) {
        // The wrapper is a read-only view of the passed collection, so later changes to that
        // collection still show up when run() iterates on the UI thread.
        this.listeners = Collections.unmodifiableCollection(listeners);
        if (versioned) {
            // increase the version of this runnable class, or start it at the lowest value if it is the first one
            int key = IndexMap.classKey(this);
            SparseArray<AtomicLong> versions = IndexMap.versions;
            synchronized (versions) {
            if (versions.indexOfKey(key) >= 0) {
                AtomicLong version = versions.get(key);
                // The counter is shared by all instances of a class. After Long.MAX_VALUE it wraps
                // to Long.MIN_VALUE, the same value a class starts with on its first publish.
                if (version.get() < Long.MAX_VALUE) {
                    version.incrementAndGet();
                } else {
                    version.set(Long.MIN_VALUE);
                }
            } else {
                versions.put(key, new AtomicLong(Long.MIN_VALUE));
            }
            // This is recorded before execute(), so run() can tell whether another instance of the
            // same class was published since.
            lastVersion = versions.get(IndexMap.classKey(this)).get();
            }
        }
        RseApplication.uiThreadRunner.execute(this);
    }

    /**
     * Implementation of the runnable method of reaching the callback methods.
     */
    @Override
    public final void run() {
        // Only the most recently published instance of a versioned class notifies; earlier queued
        // ones return silently. Example: three position updates queued before the UI thread runs
        // deliver only the third.
        if (versioned) {
            // skip this runnable if a newer version of it was published in the meantime
            int key = IndexMap.classKey(this);
            SparseArray<AtomicLong> versions = IndexMap.versions;
            boolean current = false;
            synchronized (versions) {
            if (versions.indexOfKey(key) >= 0) {
                AtomicLong version = versions.get(IndexMap.classKey(this));
                if (lastVersion == (version != null ? version.get() : -1L)) {
                    current = true;
                }
            }
            }
            if (!current) {
                return;
            }
        }
        notifyListeners(listeners);
    }

    /**
     * Implementation of the runnable method of a restricted list of callback methods.
     */
    public abstract void notifyListeners(Collection<T> listeners);
}
