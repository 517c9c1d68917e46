/*
 * Gives access to a prebuilt station logo SQLite database that lives under the app's files
 * directory and is copied there from a content provider when it is absent. Both database getters
 * run copyDatabaseIfMissing before handing over to SQLiteOpenHelper, so the framework always opens
 * an existing file rather than creating an empty one. A failed copy surfaces as
 * SQLiteCantOpenDatabaseException, and the partial file is removed so that a later call can try
 * again.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.database;

import android.content.Context;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import de.daldazo.mediacontrol.common.extension.MediaUriProviderImpl;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

public class RadioLogoDatabaseOpenHelper extends SQLiteOpenHelper {

    public static final String TAG = RadioLogoDatabaseOpenHelper.class.getSimpleName();

    private static final int DBVERSION = 1;

    /**
     * Used both in the local database path and in the content URI, so the copied file and the
     * opened file keep the same name.
     */
    private static final String FILE_NAME = "RSDB_Europe_1.30.26.sqlite";

    public final String databaseDirectory;
    public final MediaUriProviderImpl mediaUriProvider;

    public RadioLogoDatabaseOpenHelper(final Context context) {
        // The path given to super must equal databaseDirectory plus FILE_NAME, because that is the
        // file the copy step writes. The constructor opens nothing.
        super(context, context.getFilesDir().getPath() + "/rsdb/" + FILE_NAME, null, DBVERSION);
        this.mediaUriProvider = new MediaUriProviderImpl(context);
        this.databaseDirectory = context.getFilesDir().getPath() + "/rsdb/";
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        // copy from the content provider if missing
        copyDatabaseIfMissing();
        // By this point the file exists at the path given in the constructor, or an exception has
        // already been thrown.
        return super.getReadableDatabase();
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        // copy from the content provider if missing
        copyDatabaseIfMissing();

        return super.getWritableDatabase();
    }

    /**
     * Runs on every getter call, but does work only when the database file is absent. In that case
     * the whole rsdb directory is deleted and created again, so no stray files from an earlier
     * attempt remain.
     */
    public final void copyDatabaseIfMissing() {

        // check if database is already there
        if (!new File(databaseDirectory + FILE_NAME).exists()) {
            // delete existing directory
            File dir = new File(databaseDirectory);
            if (dir.exists()) {
                try {
                    // An IOException while deleting is ignored, and the copy still goes ahead.
                    FileUtils.deleteDirectory(dir);
                } catch (IOException e) {
                }
            }

            // create directory
            new File(databaseDirectory).mkdir();

            try {
                InputStream inputStream = null;

                // open the database file from the content provider
                try {
                    // If the provider has no such file, the open fails instead of creating an
                    // empty database.
                    inputStream = mediaUriProvider.context.getContentResolver().openInputStream(
                            Uri.parse("content://de.daldazo.mediacontrol.extension.contentprovider" + "/" + FILE_NAME));
                } catch (FileNotFoundException e) {
                    // A missing provider file becomes the same exception type that SQLite open
                    // failures use.
                    throw new SQLiteCantOpenDatabaseException(e.getMessage());
                }

                // got input stream. copy to local folder
                if (inputStream != null) {
                    // A null stream skips the copy, so no file is written.
                    FileOutputStream fileoutputstream = new FileOutputStream(databaseDirectory + FILE_NAME);
                    int bufferBytesRead;
                    // The data is copied in 8 KB chunks until read returns -1 at the end of the
                    // stream.
                    byte[] buffer = new byte[8192];
                    while ((bufferBytesRead = inputStream.read(buffer)) != -1) {
                        fileoutputstream.write(buffer, 0, bufferBytesRead);
                    }
                    fileoutputstream.flush();
                    fileoutputstream.close();

                    inputStream.close();
                }

            } catch (IOException e) {
                // Removes the truncated file so the next call sees it as missing and copies it
                // again, instead of opening a partial database.
                new File(databaseDirectory + FILE_NAME).delete();
                throw new SQLiteCantOpenDatabaseException(e.getMessage());
            }
        }

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // the database is copied, never created here
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // the database is copied, never upgraded here
    }
}
