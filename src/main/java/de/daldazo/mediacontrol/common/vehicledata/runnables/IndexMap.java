package de.daldazo.mediacontrol.common.vehicledata.runnables;

import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicLong;

/**
 * With that simple index-map all runnables, which are extends from the abstract runnable class, are mapped,
 * so that a specific runnable can be checked against its current version.
 */
public final class IndexMap {

    /**
     * Index-map which holds all runnables with an own atomic long value, which will be increased if a newer version
     * of the same runnable is created.
     */
    public static final SparseArray<AtomicLong> versions = new SparseArray<>();

    /**
     * Supplied an object, returns its class name hashcode value to use as "key"
     * for the IndexMap. Using the hashcode as a key instead of the general java object
     * key hashcode (i.e. System.identityHashCode) allows us to access the index map
     * from multiple instances of the same class.
     */
    public static int classKey(Object o) {
        // The key comes from the runtime class, so all instances of one subclass share a version
        // counter, while each subclass gets a counter of its own.
        return o.getClass().getName().hashCode();
    }

}
