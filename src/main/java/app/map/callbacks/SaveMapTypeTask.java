/*
 * Persists a chosen map type under MapHelper.KEY_MAP_TYPE, which is the key MapReadyCallback reads
 * to pick the map type when a map becomes ready.
 */
package app.map.callbacks;

import android.content.SharedPreferences;

import de.daldazo.mediacontrol.common.helper.map.MapHelper;

/**
 * A task that stores the selected map type in the preferences.
 */
public final class SaveMapTypeTask implements Runnable {

    public final MapHelper mapHelper;

    public final int mapType;

    public SaveMapTypeTask(final MapHelper handler,
                           final int type) {
        this.mapHelper = handler;
        this.mapType = type;
    }

    @Override
    public void run() {
        final SharedPreferences.Editor editor = this.mapHelper.preferencesHelper.sharedPreferences.edit();
        editor.putInt(MapHelper.KEY_MAP_TYPE, this.mapType);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // no write result is reported back here.
        editor.apply();
    }
}
