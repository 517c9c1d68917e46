/*
 * Editable playlist that keeps entry identifiers unique. The identities set mirrors the
 * identifiers in entries, and every mutation runs under the write lock inherited from Playlist.
 * New entries take an increasing sequence number from the counter, so order keeps insertion order
 * even after moves. The lock is reentrant, so moveEntry can call findEntry and removeEntry while
 * it already holds the lock.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A playlist whose entries can be added, moved and removed.
 * Added entries are numbered in the order they were added.
 */
public class MutablePlaylist extends Playlist {

    /**
     * clear and removals do not reset the counter, so one instance does not hand out the same
     * order number twice.
     */
    public InternalSequencer sequencer = new InternalSequencer();
    /**
     * Identifiers currently present in entries, checked before each add to reject duplicates.
     */
    public Set<String> identities = new HashSet<>();

    public class InternalSequencer {
        public long counter = 0;
    }

    public boolean addEntries(List<PlaylistEntry> entries) {
        boolean atLeastOneAdded = false;
        writeLock.lock();
        try {
            for (PlaylistEntry entry : entries) {
                String entryIdentifier = entry.identifier;
                boolean added = false;
                // Duplicates are skipped silently, whether they repeat an existing entry or an
                // earlier entry in the same batch.
                if (!identities.contains(entryIdentifier)) {
                    identities.add(entry.identifier);
                    // Post-increment, so the first entry ever added gets order 0.
                    this.entries.add(new OrderedPlaylistEntry(sequencer.counter++, entry));
                    added = true;
                }
                atLeastOneAdded |= added;
            }
        } finally {
            writeLock.unlock();
        }
        // False when the input list is empty or every identifier was already present.
        return atLeastOneAdded;
    }

    /**
     * position indexes the list after the entry has been taken out. An out-of-range value throws
     * before anything is changed. An unknown identifier changes nothing.
     */
    public void moveEntry(String identifier, int position) {
        writeLock.lock();
        try {
            // findEntry takes the read lock, which a thread holding the write lock may also
            // acquire.
            OrderedPlaylistEntry entryIdentity = findEntry(identifier);
            if (entryIdentity != null) {
                // The bounds check runs before removal. For example, with 3 entries, position 2 is
                // accepted and moves the entry to the end of the 2 remaining.
                if (position < 0 || position >= entries.size()) {
                    throw new IndexOutOfBoundsException("Index: " + position + ", Size: " + (entries.size() - 1));
                }
                // Removal also drops the identifier from identities, which lets the check below
                // pass and re-insert the same entry object with its original order.
                removeEntry(identifier);
                // Nested acquire raises the hold count; each acquire here is paired with its own
                // unlock.
                writeLock.lock();
                try {
                    String entryIdentifier = entryIdentity.identifier;
                    if (!identities.contains(entryIdentifier)) {
                        entries.add(position, entryIdentity);
                        identities.add(entryIdentifier);
                    }
                } finally {
                    writeLock.unlock();
                }
            }
        } finally {
            writeLock.unlock();
        }
    }

    public void removeEntry(String identifier) {
        writeLock.lock();
        try {
            // Only the first match is removed, which is enough because identifiers are kept
            // unique.
            for (int i = 0; i< entries.size(); ++i) {
                OrderedPlaylistEntry entry = entries.get(i);
                if (entry.identifier.equals(identifier)) {
                    entries.remove(i);
                    break;
                }
            }
            // Runs even when no entry matched, keeping identities in step with entries.
            identities.remove(identifier);
        } finally {
            writeLock.unlock();
        }
    }

    public void clear() {
        writeLock.lock();
        try {
            // Both collections are emptied under one lock hold, so readers never see them out of
            // step.
            identities.clear();
            entries.clear();
        } finally {
            writeLock.unlock();
        }
    }
}
