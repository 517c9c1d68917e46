/*
 * Manages a local SQLite file with a single table that maps a band type, key and preset mode to a
 * logo URI. Upgrades do not migrate any data: they drop the table and create it again.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.database.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

public class RadioLogoCacheOpenHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes onUpgrade drop the table, so every cached row is lost.
     */
    private static final int DBVERSION = 6;
    public static final String CREATE_TABLE_SQL = String
        .format(Locale.US, "CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "%s STRING NOT NULL, %s STRING NOT NULL, %s STRING NOT NULL, %s STRING NOT NULL);",
            "preset_radio_logo_data", "_id", "band_type",
            "key", "logo_uri",
            "preset_mode");

    public static final String DROP_TABLE_SQL =
        String.format(Locale.US, "DROP TABLE IF EXISTS %s", "preset_radio_logo_data");

    public RadioLogoCacheOpenHelper(final Context context) {
        super(context, "preset_radio_logo.db", null, DBVERSION);

    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only upgrades reach this point. A downgrade goes to SQLiteOpenHelper's onDowngrade
        // instead.
        if (newVersion > oldVersion) {
            db.execSQL(DROP_TABLE_SQL);
            // Reuses the same CREATE statement that a new install runs, so both paths produce the
            // same schema.
            onCreate(db);
        }
    }
}
