package de.daldazo.mediacontrol.common.vehicledata.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

/**
 * Standard OpenHelper for the internal preset database operations.
 */
public class InternalPresetOpenHelper extends SQLiteOpenHelper {
	/**
	 * current DB-Version. just should be bumped if there were real structural
	 * changes.
	 */
	private static final int DATABASE_VERSION = 1;

	/**
	 * Database Name where everything should be stored.
	 */
	public static final String DATABASE_NAME = "internal_presets.db";

	// Database creation sql statement
	/**
	 * in order: table name, id, index, band, cover, ensemble id, extended
	 * country code, frequency, frequency label, name, pi code, rds, service
	 * component id, service id, short name, tp, followed by the unique index
	 * and band columns.
	 */
	private static final String CREATE_TABLE_PRESET_DATA = "CREATE TABLE %s "
			+ "(%s INTEGER PRIMARY KEY AUTOINCREMENT, " + "%s INTEGER NOT NULL, " + "%s STRING, "
			+ "%s STRING, " + "%s INTEGER, " + "%s INTEGER, "
			+ "%s INTEGER, " + "%s STRING, " + "%s STRING, "
			+ "%s INTEGER, " + "%s INTEGER, " + "%s INTEGER, "
			+ "%s INTEGER, " + "%s STRING, " + "%s INTEGER, "
			+ "UNIQUE (%s, %s) ON CONFLICT REPLACE);";

	/**
	 * in order: table name, id, index, cover, web identifier, name, short name,
	 * is podcast, followed by the unique index column.
	 */
	private static final String CREATE_TABLE_PRESET_WEB_DATA = "CREATE TABLE %s "
			+ "(%s INTEGER PRIMARY KEY AUTOINCREMENT, " + "%s INTEGER NOT NULL, " + "%s STRING, "
			+ "%s STRING, " + "%s STRING, " + "%s STRING, "
			+ "%s INTEGER, "
			+ "UNIQUE (%s) ON CONFLICT REPLACE);";

	/** Statement used to remove a table. */
	private static final String DROP_TABLE = "DROP TABLE IF EXISTS %s";

	/**
	 * Instantiates a new internal preset data open helper.
	 * 
	 * @param context
	 *            the applications context
	 */
	public InternalPresetOpenHelper(Context context) {
		// Raising DATABASE_VERSION triggers onUpgrade, which deletes all stored presets.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
		// The 18 arguments fill the placeholders in order: the table name, 15 column names, then
		// indexx and band for the UNIQUE constraint. A new column needs both a "%s TYPE" and an
		// argument at the same position. With ON CONFLICT REPLACE, inserting an existing (indexx,
		// band) pair deletes the old row and stores the new one under a new _id.
		db.execSQL(String.format(Locale.US, CREATE_TABLE_PRESET_DATA, "preset_data",
				"_id", "indexx",
				"band",
				"cover",
				"ensemble_id",
				"extended_country_code",
				"frequency",
				"frequency_label",
				"name",
				"pi_code",
				"rds",
				"service_component_id",
				"service_id",
				"short_name",
				"tp",
				"indexx",
				"band"));
		// Nine arguments. Uniqueness here is on indexx alone, so each index holds at most one web
		// preset and a second insert replaces it.
		db.execSQL(String.format(Locale.US, CREATE_TABLE_PRESET_WEB_DATA,
				"preset_web_data",
				"_id", "indexx",
				"cover",
				"web_identifier",
				"name",
				"short_name",
				"is_podcast",
				"indexx"));
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
		// There is no migration: both tables are dropped and rebuilt, losing all presets.
		if (newVersion > oldVersion) {
			db.execSQL(String.format(Locale.US, DROP_TABLE,
					"preset_data"));
			db.execSQL(String.format(Locale.US, DROP_TABLE,
					"preset_web_data"));
			onCreate(db);
		}
	}
}
