/*
 * Static conversion between PlaylistEntry arrays and JSON strings through one shared Gson
 * instance, which can be reused across threads.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import com.google.gson.Gson;

public class PlaylistEntryMapper {

    public static final Gson gson = new Gson();

    public static PlaylistEntry[] fromJson(String source) {
        return gson.fromJson(source, PlaylistEntry[].class);
    }

    public static String toJson(PlaylistEntry[] playlistEntries) {
        return gson.toJson(playlistEntries);
    }
}
