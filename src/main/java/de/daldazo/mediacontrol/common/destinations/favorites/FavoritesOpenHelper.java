/*
 * Creates the SQLite database that stores favorites. The helper opens a file by a fixed name and
 * schema version, and on first creation builds one table named favorites. It has an
 * auto-incrementing _id key and text columns for title, free-text address, street, house number,
 * city, postal code, country, latitude and longitude.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Helper class to handles favorites operations on the <i>SQLite</i> DB.
 */
public class FavoritesOpenHelper extends SQLiteOpenHelper {

    /**
     * Name of the database file; a different name makes the helper open a separate, new database
     * rather than the existing one.
     */
    private static final String DATABASE_NAME = "rse_favorites.db";
    /**
     * Schema version passed to SQLiteOpenHelper; the framework compares it with the stored version
     * to decide whether onUpgrade runs.
     */
    private static final int DATABASE_VERSION = 1;


    public FavoritesOpenHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public final void onCreate(final SQLiteDatabase db) {
        // onCreate runs only when the database does not exist yet, so an existing database keeps
        // the columns it was first created with.
        final StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ");
        builder.append("favorites");
        builder.append(" (");
        builder.append("_id");
        builder.append(" INTEGER PRIMARY KEY AUTOINCREMENT, ");
        builder.append("title");
        builder.append(" TEXT, ");
        builder.append("address_freetext");
        builder.append(" TEXT, ");
        builder.append("address_street");
        builder.append(" TEXT, ");
        builder.append("address_housenumber");
        builder.append(" TEXT, ");
        builder.append("address_city");
        builder.append(" TEXT, ");
        builder.append("address_postalcode");
        builder.append(" TEXT, ");
        builder.append("address_country");
        builder.append(" TEXT, ");
        builder.append("lat");
        builder.append(" TEXT, ");
        builder.append("long");
        builder.append(" TEXT);");

        db.execSQL(builder.toString());
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
    }
}
