/*
 * Content provider over a SQLite table named favorites, opened through the FavoritesOpenHelper
 * that onCreate creates. URI_MATCHER sends a URI either to the whole table (the base path) or to
 * one row (the base path plus a numeric id). Delete, update and query narrow a row URI by adding
 * an _id condition, while insert accepts only the table URI. Every matched write notifies
 * observers of the URI it was given, and query cursors watch the URI they were queried with, so a
 * CursorLoader on CONTENT_URI can reload after changes.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.helper.TextHelper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FavoritesContentProvider extends ContentProvider {

  /**
   * Must stay equal to the authority plus BASE_PATH below, or URI_MATCHER will not recognize it.
   */
  public static final Uri CONTENT_URI =
      Uri.parse("content://de.daldazo.mediacontrol.favorites.contentprovider/todos");

  private static final String AUTHORITY = "de.daldazo.mediacontrol.favorites.contentprovider";

  private static final String BASE_PATH = "todos";

  public final static String[] ALL_COLUMNS = new String[] {
      "address_freetext",
      "address_street",
      "address_housenumber",
      "address_city",
      "address_postalcode",
      "address_country",
      "title",
      "lat",
      "long",
      "_id"
  };

  /**
   * query uses this set to reject projections that name any column not in ALL_COLUMNS.
   */
  public final static Set<String> ALLOWED_COLUMNS = new HashSet<>(Arrays.asList(ALL_COLUMNS));

  // used for the UriMatcher
  private static final int TODOS = 10;
  private static final int TODO_ID = 20;

  public static final UriMatcher URI_MATCHER;

  // prepare the UriMatcher
  static {
    // Unmatched URIs give NO_MATCH, which falls to the default branch of each switch and throws.
    URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    URI_MATCHER.addURI(AUTHORITY, BASE_PATH, TODOS);
    URI_MATCHER.addURI(AUTHORITY, BASE_PATH + "/#", TODO_ID);
  }

  public FavoritesOpenHelper dbHelper;

  @Override
  public final int delete(@NonNull final Uri uri, final String selection, final String[] selectionArgs) {
    final SQLiteDatabase sqlDb = dbHelper.getWritableDatabase();
    int rowsDeleted = 0;
    final String idCol = "_id";
    final String favTable = "favorites";

    switch (URI_MATCHER.match(uri)) {
      case TODOS:
        rowsDeleted = sqlDb.delete(favTable, selection, selectionArgs);
        break;
      case TODO_ID:
        final String id = uri.getLastPathSegment();
        if (TextHelper.isBlank(selection)) {
          rowsDeleted = sqlDb.delete(favTable, String.format(Locale.US, "%s=%s", idCol, id), null);
        } else {
          rowsDeleted = sqlDb.delete(favTable, String.format(Locale.US, "%s=%s and %s", idCol, id, selection),
              selectionArgs);
        }
        break;
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }
    // Observers are notified after any matched delete, even one that removed no rows.
    getContext().getContentResolver().notifyChange(uri, null);
    return rowsDeleted;
  }

  @Override
  public final String getType(@NonNull final Uri uri) {
    return null;
  }

  @Override
  public final Uri insert(@NonNull final Uri uri, final ContentValues values) {
    final SQLiteDatabase sqlDb = dbHelper.getWritableDatabase();
    final int uriType = URI_MATCHER.match(uri);
    final String favTable = "favorites";
    switch (uriType) {
      case TODOS:
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert failed; that value
        // becomes the last segment of the returned URI.
        final long insertValue = sqlDb.insert(favTable, null, values);

        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(insertValue));
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }
  }

  @Override
  public final boolean onCreate() {
    dbHelper = new FavoritesOpenHelper(getContext());
    // The database is not opened here; getWritableDatabase opens it on the first call from a query
    // or write.
    return true;
  }

  @Override
  public final Cursor query(@NonNull final Uri uri, final String[] projection, final String selection,
      final String[] selectionArgs, final String sortOrder) {
    final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

    // Check if the caller has requested a column which does not exist
    if(projection != null && !ALLOWED_COLUMNS.containsAll(Arrays.asList(projection))){
      throw new IllegalArgumentException("Unknown columns in projection");
    }

    // Set the table
    queryBuilder.setTables("favorites");

    final int uriType = URI_MATCHER.match(uri);
    switch (uriType) {
      case TODOS:
        break;
      case TODO_ID:
        // adding the ID to the original query
        queryBuilder.appendWhere(
            new StringBuilder("_id=").append(uri.getLastPathSegment()).toString());
        break;
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }

    final SQLiteDatabase db = dbHelper.getWritableDatabase();
    final Cursor cursor =
        queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);

    // make sure that potential listeners are getting notified
    cursor.setNotificationUri(getContext().getContentResolver(), uri);

    return cursor;
  }

  @Override
  public final int update(@NonNull final Uri uri, final ContentValues values, final String selection,
      final String[] selectionArgs) {
    final SQLiteDatabase sqlDb = dbHelper.getWritableDatabase();
    int rowsUpdated = 0;
    final String idCol = "_id";
    final String favTable = "favorites";

    switch (URI_MATCHER.match(uri)) {
      case TODOS:
        // The table URI updates whatever selection matches. A null selection updates every row.
        rowsUpdated = sqlDb.update(favTable, values, selection, selectionArgs);
        break;
      case TODO_ID:
        final String id = uri.getLastPathSegment();
        if (TextHelper.isBlank(selection)) {
          rowsUpdated =
              sqlDb.update(favTable, values, String.format(Locale.US, "%s=%s", idCol, id), null);
        } else {
          rowsUpdated = sqlDb.update(favTable, values,
              String.format(Locale.US, "%s=%s and %s", idCol, id, selection), selectionArgs);
        }
        break;
      default:
        throw new IllegalArgumentException("Unknown URI: " + uri);
    }
    getContext().getContentResolver().notifyChange(uri, null);
    return rowsUpdated;
  }
}
