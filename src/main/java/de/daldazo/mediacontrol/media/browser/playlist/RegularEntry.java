/*
 * Holds one playable playlist entry for display. It copies the title, artist, image URL (into
 * album), identifier and id (into uri) from an ordered playlist entry. It covers a single
 * position, so its end position is its inherited position, and visitors handle it through
 * visitRegular.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import de.daldazo.mediacontrol.mhservice.playlist.OrderedPlaylistEntry;

public class RegularEntry extends AbstractEntry {
    public final String entryId;
    public final int trackNumber;
    public final String title;
    public final String artist;
    public final String album;
    public final String uri;

    public RegularEntry(int index, int trackNumber, OrderedPlaylistEntry entry) {
        super(index, entry.order, entry.getUdn());
        this.trackNumber = trackNumber;
        title = entry.getTitle();
        artist = entry.getArtist();
        album = entry.getImageUrl();
        entryId = entry.identifier;
        uri = entry.getId();
    }

    @Override
    public int getEndPosition() {
        return position;
    }

    @Override
    public void accept(EntryVisitor visitor) {
        visitor.visitRegular(this);
    }
}
