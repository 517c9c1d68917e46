/*
 * Reads and writes values in the app's default SharedPreferences. putString stores strings
 * Base64-encoded from their UTF-8 bytes, and getString decodes them, so both must be used together
 * for a key. Floats and booleans are stored as they are.
 */
package de.daldazo.mediacontrol.common.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class PreferencesHelper {
    public final SharedPreferences sharedPreferences;

    public PreferencesHelper(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        // An empty or absent stored value returns defaultValue unchanged. Any non-empty stored
        // string is Base64-decoded.
        String encodedString = sharedPreferences.getString(key, null);

        if (!TextUtils.isEmpty(encodedString)) {
            byte[] encodedBytes = encodedString.getBytes();

            // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
            // This happens, for instance, with a plain string written under the same key by other
            // code.
            byte[] decodedBytes = Base64.decode(encodedBytes, Base64.DEFAULT);

            return new String(decodedBytes, StandardCharsets.UTF_8);

        }

        return defaultValue;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();

        // A null value writes nothing, so any string already stored under the key stays; apply
        // still runs with an empty edit.
        if (value != null) {
            edit.putString(key, Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));

        }
        // apply commits to memory at once and writes to disk in the background, so a following get
        // on the same instance already sees the value.
        edit.apply();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

}
