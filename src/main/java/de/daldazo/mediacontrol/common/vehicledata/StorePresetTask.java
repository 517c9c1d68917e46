/*
 * Saves one radio station into a preset slot and reports the outcome through a
 * PresetUpdateListener. run dispatches on the station's concrete type through a StationVisitor:
 * web stations go into preset_web_data, and every other station goes into preset_data. Each is
 * written as one row of nullable columns built from the station's has and get pairs. Both branches
 * open a writable database from the shared InternalPresetData helper, close it in finally and call
 * the listener once.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.AndroidRuntimeException;

import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.StationVisitor;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.tellero.sai.Radio_Station.Band_TypeEnumeration;

public class StorePresetTask implements Runnable {
    public final InternalPresetData presetData;
    public final RadioStation station;
    public final int index;
    public final InternalPresetData.PresetUpdateListener listener;

    public StorePresetTask(InternalPresetData data, RadioStation station, int index,
            InternalPresetData.PresetUpdateListener listener) {
        this.presetData = data;
        this.station = station;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Uses the same 0 to 17 slot range as loading and deleting. A null station or an
        // out-of-range index returns without touching the database and without calling the
        // listener.
        if (station != null && index >= 0 && index < 18) {
            station.accept(new StationVisitor() {
                @Override
                public void visitWeb(WebStation webStation) {
                    boolean success = false;
                    SQLiteDatabase db = null;

                    try {
                        db = presetData.openHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        // The slot index is always written, so loadPresets, which filters web rows
                        // by indexx alone, can find the row.
                        contentValues.put("indexx", index);
                        // Absent optional fields are stored as NULL, which loadPresets treats as
                        // unset and leaves unset on the rebuilt station.
                        contentValues.put("cover", webStation.hasCover() ? webStation.getLogoUrl() : null);
                        contentValues.put("name", webStation.hasName() ? webStation.getName() : null);
                        contentValues.put("short_name", webStation.hasShortName() ? webStation.getShortName() : null);
                        contentValues.put("web_identifier", webStation.hasNumericId() ? webStation.getNumericId() : null);
                        contentValues.put("is_podcast", webStation.hasDisplayId() ? webStation.isPodcast() : null);
                        // CONFLICT_REPLACE removes an existing row that violates a uniqueness
                        // constraint before inserting. If the table constrains the slot key,
                        // writing to a taken slot therefore replaces the old preset instead of
                        // failing.
                        long rowId = db.insertWithOnConflict("preset_web_data", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                        // insertWithOnConflict returns the new row id, or -1 on error, so any
                        // other value counts as stored.
                        success = rowId != -1L;
                    } catch (AndroidRuntimeException e) {
                        // Reported as failure
                    } catch (Exception e) {
                        // Reported as failure
                    } finally {
                        if (db != null) {
                            db.close();
                        }

                    }

                    // Always reported under the web band, whatever the outcome.
                    listener.onPresetUpdated(Band_TypeEnumeration.WEB, index, success);
                }

                @Override
                public void visitRegular(RegularStation station) {
                    boolean success = false;
                    SQLiteDatabase db = null;

                    try {
                        db = presetData.openHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("indexx", index);
                        // Stored as the band's toString text, which loadPresets queries by and
                        // converts back with valueOf. A station without a band gets NULL here and
                        // so never matches any band query.
                        contentValues.put("band", station.hasBandType() ? station.getBandType().toString() : null);
                        contentValues.put("cover", station.hasCover() ? station.getLogoUrl() : null);
                        contentValues.put("ensemble_id", station.hasEnsembleId() ? station.getEnsembleId() : null);
                        contentValues.put("extended_country_code", station.hasExtendedCountryCode() ? station.getExtendedCountryCode() : null);
                        contentValues.put("frequency", station.hasFrequency() ? station.getFrequency() : null);
                        contentValues.put("frequency_label", station.hasFrequencyLabel() ? station.getFrequencyLabel() : null);
                        contentValues.put("name", station.hasName() ? station.getName() : null);
                        contentValues.put("pi_code", station.hasPiCode() ? station.getPiCode() : null);
                        // Booleans are stored as 1 or 0, and loadPresets reads any positive value
                        // as true.
                        contentValues.put("rds", station.hasRds() ? Integer.valueOf(station.isRds() ? 1 : 0) : null);
                        contentValues.put("service_component_id", station.hasServiceComponentId() ? station.getServiceComponentId() : null);
                        contentValues.put("service_id", station.hasServiceId() ? station.getServiceId() : null);
                        contentValues.put("short_name", station.hasShortName() ? station.getShortName() : null);
                        contentValues.put("tp", station.hasTp() ? Integer.valueOf(station.isTp() ? 1 : 0) : null);
                        long rowId = db.insertWithOnConflict("preset_data", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
                        success = rowId != -1L;
                    } catch (AndroidRuntimeException e) {
                        // Reported as failure
                    } catch (Exception e) {
                        // Reported as failure
                    } finally {
                        if (db != null) {
                            db.close();
                        }

                    }

                    // Reports the station's own band, or null when it carries none.
                    listener.onPresetUpdated(station.hasBandType() ? station.getBandType() : null, index, success);
                }
            });
        }

    }
}
