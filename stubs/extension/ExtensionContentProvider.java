/*
 * Stand-in for the extension program's content provider
 * (content://de.daldazo.mediacontrol.extension.contentprovider), a separate program that supplies
 * the tutorial videos and the radio-logo database. It serves:
 *  - raw/<step>.mp4: a tiny placeholder video (an MP4 header only, no frames), made at run time;
 *  - RSDB_Europe_1.30.26.sqlite: an empty radio-logo database in the schema the logo code queries
 *    (Stations(piSid, ecc, type, logoId), StationLogos(logoId, stationLogo)), made at run time.
 * Anything else is not found. Register it with Robolectric.setupContentProvider(
 * ExtensionContentProvider.class, ExtensionContentProvider.AUTHORITY).
 */
package extension;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExtensionContentProvider extends ContentProvider {

    public static final String AUTHORITY = "de.daldazo.mediacontrol.extension.contentprovider";
    public static final String LOGO_DATABASE = "RSDB_Europe_1.30.26.sqlite";

    /** An MP4 "ftyp" box and nothing else. */
    private static final byte[] PLACEHOLDER_VIDEO = {
            0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'i', 's', 'o', '2'};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = uri.getPath() == null ? "" : uri.getPath();
        File dir = new File(getContext().getCacheDir(), "extension");
        dir.mkdirs();
        File file;
        if (path.startsWith("/raw/") && path.endsWith(".mp4")) {
            file = new File(dir, path.substring("/raw/".length()).replace('/', '_'));
            if (!file.exists()) {
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(PLACEHOLDER_VIDEO);
                } catch (IOException e) {
                    throw new FileNotFoundException(e.toString());
                }
            }
        } else if (path.equals("/" + LOGO_DATABASE)) {
            file = new File(dir, LOGO_DATABASE);
            if (!file.exists()) {
                SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
                db.execSQL("CREATE TABLE Stations (piSid INTEGER, ecc INTEGER, type TEXT, logoId INTEGER)");
                db.execSQL("CREATE TABLE StationLogos (logoId INTEGER PRIMARY KEY, stationLogo BLOB)");
                db.close();
            }
        } else {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        String path = uri.getPath() == null ? "" : uri.getPath();
        return path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".sqlite") ? "application/x-sqlite3" : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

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
