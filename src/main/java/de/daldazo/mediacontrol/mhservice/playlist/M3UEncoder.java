/*
 * Builds M3U text from playlists. addPlaylist copies each entry's duration, title, URI and device
 * UDN under the playlist's read lock. toString later writes only the entries whose UDN is in the
 * udns set. Callers must fill udns before calling toString; with an empty set the output is just
 * the header line.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Encodes playlist content in the M3U format.
 */
public class M3UEncoder {

    /**
     * Accumulates across addPlaylist calls; nothing removes duplicate entries.
     */
    public List<Entry> entries = new ArrayList<>();
    /**
     * Device UDNs allowed into the output; entries from any other device are skipped.
     */
    public Set<String> udns = new HashSet<>();

    public static class Entry {
        public Entry(int duration, String title, String uri, String udn) {
            this.duration = duration;
            this.title = title;
            this.uri = uri;
            this.udn = udn;
        }

        public final int duration;
        public final String title;
        public final String uri;
        public final String udn;
    }

    public M3UEncoder addPlaylist(Playlist playlist) {
        playlist.readLock.lock();
        try {
            for (int i=0; i<playlist.size(); ++i) {
                OrderedPlaylistEntry entry = playlist.getEntry(i);
                int duration = entry.getLength();
                String title = entry.getTitle();
                // The entry identifier serves as the playable URI line.
                String uri = entry.identifier;
                String udn = entry.getUdn().getIdentifierString();
                entries.add(new Entry(duration, title, uri, udn));
            }
        } finally {
            playlist.readLock.unlock();
        }

        return this;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        appendLine(stringBuilder, "#EXTM3U");
        for (Entry entry : entries) {
            if (!udns.contains(entry.udn)) {
                continue;
            }

            // For example, duration 215 and title Song give "#EXTINF:215,Song"; String.format uses
            // the default locale.
            String durationLine = String.format("#EXTINF:%d,%s", entry.duration, entry.title);
            appendLine(stringBuilder, durationLine);
            appendLine(stringBuilder, entry.uri);
        }
        return stringBuilder.toString();
    }

    public final void appendLine(StringBuilder stringBuilder, String content) {
        // Every line ends with a bare newline, the last one included.
        stringBuilder.append(content).append("\n");
    }
}
