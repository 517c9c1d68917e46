/*
 * Decodes station logos from the prebuilt logo database for URIs that encode a station id, a
 * country code and a band type. It plugs into DownloaderWithCache as its decoder.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.database.downloader;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.squareup.picasso.Cache;

import de.daldazo.mediacontrol.media.radiopresets.logo.database.RadioLogoDatabaseOpenHelper;

import java.util.regex.Pattern;

public class RadioLogoDatabaseDownloader extends DownloaderWithCache {

    public SQLiteDatabase database;

    public RadioLogoDatabaseDownloader(Context context, Cache cache) {
        super(cache);
        try {
            // An open failure is swallowed and leaves database null, which makes every decodeLogo
            // call return null.
            database = new RadioLogoDatabaseOpenHelper(context).getReadableDatabase();
        } catch (SQLException e) {
        }
    }

    @Override
    public Bitmap decodeLogo(Uri uri) {
        if (database == null)
            return null;
        String dbRowRegex = "^http:///[0-9]{0,10}/[0-9]{0,10}/[\\da-zA-Z_]{0,20}$";
        String[] dbRowComponents = null;
        if (uri.getPath() != null) {
            String uriString = uri.toString();
            // check regex for url
            if (uriString.matches(dbRowRegex)) {
                // The path "/1234/0/FM_1" becomes ["1234", "0", "FM_1"]. The third part is then
                // cut at its first underscore and wrapped as "%FM%", so it can be matched with
                // LIKE.
                dbRowComponents = uri.getPath().replaceFirst("/","")
                        .split(Pattern.quote("/"));
                dbRowComponents[2] = "%" + dbRowComponents[2].split("_")[0] + "%";
            }
        }
        String rowSelector;
        if (dbRowComponents != null) {
            // A "0" in the second segment means there is no country code. The query then drops the
            // ecc condition and binds only two arguments, for example ["1234", "%FM%"].
            boolean countryCodeAvailable = !dbRowComponents[1].equals("0");
            if (!countryCodeAvailable) {
                dbRowComponents = new String[]{dbRowComponents[0], dbRowComponents[2]};
                rowSelector = "SELECT stationLogo FROM Stations LEFT JOIN StationLogos ON Stations.logoId=StationLogos.logoId " +
                        "WHERE piSid=? AND type LIKE ?";
            } else {
                rowSelector = "SELECT stationLogo FROM Stations LEFT JOIN StationLogos ON Stations.logoId=StationLogos.logoId " +
                        "WHERE piSid=? AND ecc=? AND type LIKE ?";
            }
            try (Cursor cursor = database.rawQuery(rowSelector, dbRowComponents)) {
                if (cursor.getCount() != 0) {
                    // Without a country code, more than one match is treated as ambiguous and the
                    // method returns null instead of picking a row.
                    if (cursor.getCount() > 1 && !countryCodeAvailable) {
                    } else {
                        cursor.moveToFirst();
                        byte[] bytes = cursor.getBlob(cursor.getColumnIndex("stationLogo"));
                        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                }
            } catch (Throwable exception) {
            }
        }

        return null;
    }

    @Override
    public void shutdown() {
        if (database != null) {
            database.close();
        }
    }

}
