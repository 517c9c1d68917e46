/*
 * Opens an app-private SharedPreferences file for playlist settings and exposes it directly
 * through a public field.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import android.content.Context;
import android.content.SharedPreferences;

public class PlaylistPreferences {

    public SharedPreferences preferences;

    public PlaylistPreferences(Context context) {

        final String PREFS_NAME = "SHARED_PLAYLIST_PREFERENCES";
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
