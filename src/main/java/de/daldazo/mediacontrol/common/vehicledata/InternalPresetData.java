/*
 * Reads stored radio presets from a local SQLite database and hands them back through callbacks.
 * One low-priority worker thread, shared by every instance, runs each load in submission order, so
 * loads never overlap on that executor. loadPresets builds 18 preset wrappers for a band, one per
 * slot. It queries preset_web_data for the web band and preset_data for all others, then passes
 * the list to a PresetGetListener on the worker thread. The open helper is public so the store and
 * delete tasks write to the same database.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.AndroidRuntimeException;

import de.daldazo.mediacontrol.common.concurrent.LowPriorityThreadFactory;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebPreset;
import de.daldazo.mediacontrol.common.vehicledata.helper.InternalPresetOpenHelper;
import de.tellero.sai.Radio_Preset;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Station.Band_TypeEnumeration;
import de.tellero.sai.Radio_WebPreset;
import de.tellero.sai.Radio_WebStation;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InternalPresetData {
    /**
     * Shared with DeletePresetTask and StorePresetTask, which open writable databases from it.
     */
    public final InternalPresetOpenHelper openHelper;
    /**
     * Projection for the preset_data query; every column loadPresets looks up with getColumnIndex
     * is listed here.
     */
    public static final String[] regularColumns = {"_id", "indexx", "band", "cover", "ensemble_id", "extended_country_code", "frequency", "frequency_label", "name", "pi_code", "rds", "service_component_id", "service_id", "short_name", "tp"};
    /**
     * Projection for the preset_web_data query, covering each web field loadPresets reads.
     */
    public static final String[] webColumns = {"_id", "indexx", "cover", "web_identifier", "name", "short_name", "is_podcast"};
    /**
     * Static, so all instances share one worker. A core and maximum size of 1 with an unbounded
     * LinkedBlockingQueue means submitted tasks queue without limit and run strictly one after
     * another.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue(), new LowPriorityThreadFactory());

    public InternalPresetData(Context iContext) {
        this.openHelper = new InternalPresetOpenHelper(iContext);
    }

    /**
     * Returns at once while the work runs on the executor. iBand must not be null, because the
     * task calls equals on it before any try block, and the listener would then never be called.
     */
    public void loadPresets(final Band_TypeEnumeration iBand, final PresetGetListener iListener) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                // One entry per preset slot, 18 slots per band
                RadioPreset[] presets = new RadioPreset[18];
                int i;
                // The web band has its own table and wrapper types, so the two branches differ
                // only in table, projection and field mapping.
                if (iBand.equals(Band_TypeEnumeration.WEB)) {
                    for(i = 0; i < 18; ++i) {
                        Radio_WebPreset rrp = new Radio_WebPreset();
                        SQLiteDatabase db = null;
                        Cursor cursor = null;

                        // Any failure inside this try, such as an unreadable database, leaves this
                        // slot with whatever station was set before the failure, and the loop
                        // moves on to the next slot.
                        try {
                            // The database is opened and closed once per slot, so a full load
                            // makes 18 open, query and close rounds.
                            db = InternalPresetData.this.openHelper.getReadableDatabase();
                            // Web rows are filtered by index only, because this table stores no
                            // band.
                            cursor = db.query("preset_web_data", webColumns, "indexx=?", new String[]{Integer.toString(i)}, null, null, null);

                            // Each matching row overwrites the station set by the previous one, so
                            // if a slot holds several rows the last one returned wins. With no
                            // row, the preset keeps no station.
                            while(cursor.moveToNext()) {
                                Radio_WebStation rws = new Radio_WebStation();
                                if(!cursor.isNull(cursor.getColumnIndex("name"))) {
                                    rws.setName(cursor.getString(cursor.getColumnIndex("name")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("short_name"))) {
                                    rws.setShortName(cursor.getString(cursor.getColumnIndex("short_name")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("cover"))) {
                                    rws.setCover(cursor.getString(cursor.getColumnIndex("cover")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("web_identifier"))) {
                                    rws.setIdentifier(cursor.getString(cursor.getColumnIndex("web_identifier")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("is_podcast"))) {
                                    // Stored as an integer, and any value above 0 reads as true: 1
                                    // gives true, while 0 or a negative value gives false.
                                    rws.setPodcast(cursor.getInt(cursor.getColumnIndex("is_podcast")) > 0);
                                }

                                rrp.setStation(rws);
                            }
                        } catch (AndroidRuntimeException e) {
                            // The preset stays empty
                        } catch (Exception e) {
                            // The preset stays empty
                        } finally {
                            // Closing in finally releases the cursor and database even after a
                            // failed query, before the next slot opens them again.
                            if (cursor != null) {
                                cursor.close();
                            }

                            if (db != null) {
                                db.close();
                            }

                        }

                        // Every slot gets a wrapper even when it is empty, so the list always has
                        // 18 entries indexed by slot number.
                        presets[i] = new WebPreset(rrp);
                    }
                } else {
                    for(i = 0; i < 18; ++i) {
                        Radio_Preset rrp = new Radio_Preset();
                        SQLiteDatabase db = null;
                        Cursor cursor = null;

                        try {
                            db = InternalPresetData.this.openHelper.getReadableDatabase();
                            // Rows are matched by the band's toString text and the slot index, the
                            // same key the store and delete tasks use.
                            cursor = db.query("preset_data", regularColumns, "band=? AND indexx=?", new String[]{iBand.toString(), Integer.toString(i)}, null, null, null);

                            while(cursor.moveToNext()) {
                                Radio_Station rrs = new Radio_Station();
                                if(!cursor.isNull(cursor.getColumnIndex("band"))) {
                                    // valueOf needs the stored text to be exactly a constant name.
                                    // Any other text throws IllegalArgumentException, which the
                                    // catch below absorbs, leaving the slot without this row's
                                    // station.
                                    rrs.setBandType(Band_TypeEnumeration.valueOf(cursor.getString(cursor.getColumnIndex("band"))));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("cover"))) {
                                    rrs.setCover(cursor.getString(cursor.getColumnIndex("cover")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("ensemble_id"))) {
                                    rrs.setEnsembleId(cursor.getInt(cursor.getColumnIndex("ensemble_id")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("extended_country_code"))) {
                                    rrs.setExtendedCountryCode(cursor.getInt(cursor.getColumnIndex("extended_country_code")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("frequency"))) {
                                    rrs.setFrequency(cursor.getInt(cursor.getColumnIndex("frequency")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("frequency_label"))) {
                                    rrs.setFrequencyLabel(cursor.getString(cursor.getColumnIndex("frequency_label")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("name"))) {
                                    rrs.setName(cursor.getString(cursor.getColumnIndex("name")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("pi_code"))) {
                                    rrs.setPICode(cursor.getInt(cursor.getColumnIndex("pi_code")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("rds"))) {
                                    // rds and tp are written as 1 or 0 by StorePresetTask, and any
                                    // positive value reads back as true.
                                    rrs.setRDS(cursor.getInt(cursor.getColumnIndex("rds")) > 0);
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("service_component_id"))) {
                                    rrs.setServiceComponentId(cursor.getInt(cursor.getColumnIndex("service_component_id")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("service_id"))) {
                                    rrs.setServiceId(cursor.getInt(cursor.getColumnIndex("service_id")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("short_name"))) {
                                    rrs.setShortName(cursor.getString(cursor.getColumnIndex("short_name")));
                                }

                                if(!cursor.isNull(cursor.getColumnIndex("tp"))) {
                                    rrs.setTP(cursor.getInt(cursor.getColumnIndex("tp")) > 0);
                                }

                                rrp.setStation(rrs);
                            }
                        } catch (AndroidRuntimeException e) {
                            // The preset stays empty
                        } catch (Exception e) {
                            // The preset stays empty
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }

                            if (db != null) {
                                db.close();
                            }

                        }

                        presets[i] = new RegularPreset(rrp);
                    }
                }

                // Called on the worker thread, not the caller's. Arrays.asList gives a fixed-size
                // list backed by the array.
                iListener.onPresetsLoaded(iBand, Arrays.asList(presets));
            }
        });
    }

    /**
     * Receives the 18 presets of one band once a loadPresets task finishes.
     */
    public interface PresetGetListener {
        void onPresetsLoaded(Band_TypeEnumeration band, List<RadioPreset> presets);
    }

    /**
     * Reports whether one slot's store or delete succeeded; band may be null.
     */
    public interface PresetUpdateListener {
        void onPresetUpdated(Band_TypeEnumeration band, int index, boolean success);
    }
}
