/*
 * Tests fill a static row map through addRow and then register the provider, and query turns the
 * rows stored under the asked path into a MatrixCursor. The map is shared by every instance and
 * every test, so a test clears it when done.
 */
package com.talronor.technologies.mobile.mediahubservice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's MediaStore for tests (authority "media"): each query gets the rows put under its
 * URI path, with the requested columns; any other path is empty.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Keyed by Uri.getPath() alone, so URIs that differ only in scheme or authority share rows;
     * row maps are stored as given.
     */
    public static final Map<String, List<Map<String, Object>>> ROWS = new HashMap<>();

    public static void addRow(Uri uri, Map<String, Object> row) {
        ROWS.computeIfAbsent(uri.getPath(), path -> new ArrayList<>()).add(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // A projected column missing from a row gives a null cell. Selection, its arguments and
        // sort order are ignored, so rows come back in the order they were added.
        for (Map<String, Object> row : ROWS.getOrDefault(uri.getPath(), new ArrayList<>())) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes are no-ops: insert returns null, and delete and update report zero rows, so only
     * addRow changes what queries return.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
