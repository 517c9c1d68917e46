package de.daldazo.mediacontrol.common.vehicledata.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

/**
 * Straight forward OpenHelper for the geocoder cache database operations.
 */
public class GeocoderCacheOpenHelper extends SQLiteOpenHelper {
	/**
	 * current Database-Version - this should just be updated if there have been
	 * structural modifications.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * Name of the Database where all the data is stored.
	 */
	public static final String DATABASE_NAME = "geocoder_cache.db";

	// Database creation sql statement

	/**
	 * Requires 1: table name, 2: id column, 3: md5 hash column, 4: latitude
	 * column, 5: longitude column, 6: timestamp column
	 */
	private static final String CREATE_TABLE_GEOCODER_DATA = "CREATE TABLE %s "
			+ "(%s integer primary key autoincrement, "
			+ "%s TEXT not null, "
			+ "%s  REAL, " + "%s REAL, " + "%s INTEGER);";

	/**
	 * Statement executed if there is an structural update.
	 * 
	 * Requires 1: table name
	 */
	private static final String DROP_TABLES = "DROP TABLE IF EXISTS %s";

	/**
	 * Instantiates a new geocoder open helper.
	 * 
	 * @param context
	 *            the applications context
	 */
	public GeocoderCacheOpenHelper(Context context) {
		// Raising DATABASE_VERSION makes the framework call onUpgrade, which discards the whole
		// cache.
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public final void onCreate(final SQLiteDatabase database) {
		// Locale.US keeps the formatted SQL independent of the device locale. Only md5_hash is
		// required; lat, lon and timestamp may be NULL.
		database.execSQL(String.format(Locale.US, CREATE_TABLE_GEOCODER_DATA,
				"geocoder_data",
				"_id",
				"md5_hash",
				"lat",
				"lon",
				"timestamp"));
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
		// The table is dropped and recreated rather than migrated, so every cached entry is lost
		// on a version bump.
		if (newVersion > oldVersion) {
			db.execSQL(String.format(Locale.US, DROP_TABLES,
					"geocoder_data"));
			onCreate(db);
		}
	}
}
