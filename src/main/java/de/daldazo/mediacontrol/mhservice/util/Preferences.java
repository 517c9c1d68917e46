/*
 * Wraps the app's default SharedPreferences and seeds missing entries when constructed. It stores
 * a nickname built from manufacturer and model, avatar id "0", and three independent random UUIDs.
 * Each key is written only when absent, so later constructions keep the stored values.
 */
package de.daldazo.mediacontrol.mhservice.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.UUID;

public class Preferences {

    public SharedPreferences prefs;

    public Preferences(Context context) {
        String defaultDeviceName = Build.MANUFACTURER + " " + Build.MODEL;
        // A name longer than 19 characters is cut to its first 19, and shorter names are kept
        // whole.
        if (defaultDeviceName.length() > 19) {
            defaultDeviceName = defaultDeviceName.substring(0, 19);
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (getNickname() == null) {
            // apply writes to disk in the background but updates the in-memory values at once, so
            // the getters see the new entry right away.
            prefs.edit().putString("PREF_NICKNAME", defaultDeviceName).apply();
        }
        if (getAvatarId() == null) {
            prefs.edit().putString("PREF_AVATAR_ID", "0").apply();
        }
        if (prefs.getString("PREF_UUID", null) == null) {
            String uuid = generateUuid();
            prefs.edit().putString("PREF_UUID", uuid).apply();
        }
        if (prefs.getString("PREF_UUID_MEDIA_SERVER", null) == null) {
            String uuid = generateUuid();
            prefs.edit().putString("PREF_UUID_MEDIA_SERVER", uuid).apply();
        }
        if (prefs.getString("PREF_UUID_MEDIA_RENDERER", null) == null) {
            String uuid = generateUuid();
            prefs.edit().putString("PREF_UUID_MEDIA_RENDERER", uuid).apply();
        }

    }

    public String getAvatarId() {
        return prefs.getString("PREF_AVATAR_ID", null);
    }

    public String getNickname() {
        return prefs.getString("PREF_NICKNAME", null);
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }

}
