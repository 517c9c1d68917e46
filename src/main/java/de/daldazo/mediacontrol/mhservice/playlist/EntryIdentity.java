/*
 * Identity keyed by one identifier string. Equality compares identifiers only, so any subclass
 * instance, such as a PlaylistEntry, equals every other entry with the same identifier.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import java.util.Objects;

public class EntryIdentity {

    public final String identifier;

    public EntryIdentity(String _identifier) {
        identifier = _identifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof EntryIdentity) {
            // A null identifier on this side throws NullPointerException.
            return identifier.equals(((EntryIdentity) o).identifier);
        } else {
            return this == o;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the identifier, consistent with equals.
        return Objects.hash(identifier);
    }
}
