/*
 * Playlist of ordered entries guarded by a public read-write lock that callers and subclasses use
 * for compound access. getRange and findEntry lock by themselves; getEntry, size and getEntries do
 * not. That is why callers such as M3UEncoder hold readLock around their loops.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class Playlist {
    public List<OrderedPlaylistEntry> entries = new ArrayList<>();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Lock readLock = lock.readLock();
    public final Lock writeLock = lock.writeLock();

    public List<OrderedPlaylistEntry> getEntries() {
        // Returns a read-only view, not a copy, so later mutations show through it.
        return Collections.unmodifiableList(entries);
    }

    public OrderedPlaylistEntry getEntry(int position) {
        // Out-of-range positions, negative ones included, return null instead of throwing.
        if (position > -1 && position < entries.size()) {
            return entries.get(position);
        } else {
            return null;
        }
    }

    public int size() {
        return entries.size();
    }

    public List<OrderedPlaylistEntry> getRange(String fromIdentifier, String toIdentifier) {
        readLock.lock();
        try {
            // indexOf matches by identifier through EntryIdentity.equals. For example, with
            // entries A, B, C and the range B to C, the indices are 1 and 2, and subList(1, 3)
            // gives B and C. An unknown from identifier yields -1, and subList then throws.
            int fromIndex = entries.indexOf(new EntryIdentity(fromIdentifier));
            int toIndex = entries.indexOf(new EntryIdentity(toIdentifier));
            // The view is returned after the lock is released and stays backed by entries.
            return entries.subList(fromIndex, toIndex + 1);
        } finally {
            readLock.unlock();
        }
    }

    public OrderedPlaylistEntry findEntry(String entryIdentifier) {
        readLock.lock();
        try {
            for (OrderedPlaylistEntry entry : entries) {
                String identity = entry.identifier;
                if (identity != null && identity.equals(entryIdentifier)) {
                    return entry;
                }
            }
        } finally {
            readLock.unlock();
        }
        return null;
    }
}
