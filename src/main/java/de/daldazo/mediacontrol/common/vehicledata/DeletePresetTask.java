/*
 * Deletes one stored preset slot for a band and reports the outcome through a
 * PresetUpdateListener. Web presets live in preset_web_data, keyed by slot index alone. Every
 * other band shares preset_data, keyed by band text and index. run opens a writable database from
 * the shared InternalPresetData helper, deletes the row, closes the database and then calls the
 * listener once.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.database.sqlite.SQLiteDatabase;
import android.util.AndroidRuntimeException;

import de.tellero.sai.Radio_Station.Band_TypeEnumeration;

public class DeletePresetTask implements Runnable {
    public final InternalPresetData presetData;
    public final Band_TypeEnumeration band;
    public final int index;
    public final InternalPresetData.PresetUpdateListener listener;

    @Override
    public void run() {
        boolean success = false;
        // Slots run from 0 to 17, matching the 18 slots loadPresets reads. A null band or an index
        // such as 18 skips the database and is reported as false.
        if (band != null && index >= 0 && index < 18) {
            SQLiteDatabase db = null;
            if (band.equals(Band_TypeEnumeration.WEB)) {
                try {
                    db = presetData.openHelper.getWritableDatabase();
                    int rowId = db.delete("preset_web_data", "indexx=?", new String[]{Integer.toString(index)});
                    // delete returns the number of removed rows, so clearing a slot that is
                    // already empty reports false.
                    success = rowId > 0;
                } catch (AndroidRuntimeException e) {
                    // Reported as failure
                } catch (Exception e) {
                    // Reported as failure
                } finally {
                    if (db != null) {
                        db.close();
                    }

                }
            } else {
                try {
                    db = presetData.openHelper.getWritableDatabase();
                    int rowId = db.delete("preset_data", "band=? AND indexx=?", new String[]{band.toString(), Integer.toString(index)});
                    success = rowId > 0;
                } catch (AndroidRuntimeException e) {
                    // Reported as failure
                } catch (Exception e) {
                    // Reported as failure
                } finally {
                    if (db != null) {
                        db.close();
                    }

                }
            }
        }

        // This is reached on every path, including invalid input, so the listener hears back even
        // when band is null.
        listener.onPresetUpdated(band, index, success);
    }

    public DeletePresetTask(InternalPresetData data, Band_TypeEnumeration band, int index,
            InternalPresetData.PresetUpdateListener listener) {
        this.presetData = data;
        this.band = band;
        this.index = index;
        this.listener = listener;
    }
}
