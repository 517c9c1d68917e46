package de.daldazo.mediacontrol.mhservice.playlist;

/**
 * A playlist entry stamped with the order in which it was added. Equality still uses only the
 * identifier.
 */
public class OrderedPlaylistEntry extends PlaylistEntry {
    public final long order;
    public OrderedPlaylistEntry(long _order, PlaylistEntry entry) {
        // Copies every field from entry. getUdn() returns a freshly built UDN from the stored
        // string.
        super(entry.getId(), entry.getTitle(),
                entry.getArtist(), entry.getUdn(),
                entry.identifier, entry.getLength(), entry.getImageUrl());
        this.order = _order;
    }
}
