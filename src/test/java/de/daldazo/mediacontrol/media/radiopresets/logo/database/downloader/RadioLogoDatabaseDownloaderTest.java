/*
 * Tests logo lookup through the Picasso Downloader interface. The logo database comes in through a
 * test content provider. The test adds two stations with the same PI but different ECCs, each with
 * its own 8x8 PNG, and then loads keys of the form PI/ECC/type. A key with its ECC gives a bitmap,
 * and a second load gives the same object from the LruCache. A key with ECC 0 matches both
 * stations and throws ResponseException.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.database.downloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.LruCache;

import de.daldazo.mediacontrol.media.radiopresets.logo.database.RadioLogoDatabaseOpenHelper;

import extension.ExtensionContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RadioLogoDatabaseDownloaderTest {

    /**
     * Adds one Stations row and one StationLogos row that share logoId, which is what leads from a
     * station to its image.
     */
    private static void addStation(SQLiteDatabase db, int piSid, int ecc, int logoId) {
        ContentValues station = new ContentValues();
        station.put("piSid", piSid);
        station.put("ecc", ecc);
        station.put("type", "FM");
        station.put("logoId", logoId);
        db.insert("Stations", null, station);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The bitmap is compressed to PNG so that the stored blob decodes back into a Bitmap.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ContentValues logo = new ContentValues();
        logo.put("logoId", logoId);
        logo.put("stationLogo", png.toByteArray());
        db.insert("StationLogos", null, logo);
    }

    /**
     * The logo database is copied from the extension provider; a logo key finds its station's logo
     * (then from the memory cache), and a key without country code that matches several stations
     * gives none.
     */
    @Test
    public void logoKeyFindsTheStationLogoButNotAnAmbiguousOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The provider is registered under its authority so the downloader can copy the logo
        // database from it.
        Robolectric.setupContentProvider(ExtensionContentProvider.class, ExtensionContentProvider.AUTHORITY);
        SQLiteDatabase db = new RadioLogoDatabaseOpenHelper(context).getWritableDatabase();
        addStation(db, 54211, 224, 1); // 0xd3c3 in Germany (ECC e0)
        addStation(db, 54211, 225, 2); // the same PI in France (ECC e1)
        // The rows are written and the helper's database closed before the downloader is created.
        db.close();

        // A 512 KiB memory cache easily holds an 8x8 ARGB bitmap, which is 256 bytes.
        RadioLogoDatabaseDownloader downloader = new RadioLogoDatabaseDownloader(context, new LruCache(512 * 1024));
        Uri key = Uri.parse("http:///54211/224/FM");
        Bitmap logo = downloader.load(key, 0).getBitmap();
        assertNotNull(logo);
        // assertSame shows that the second load returns the cached object rather than decoding a
        // new one.
        assertSame(logo, downloader.load(key, 0).getBitmap());

        try {
            // Country code 0 leaves only the PI to match, and both the ECC 224 row and the ECC 225
            // row have PI 54211.
            downloader.load(Uri.parse("http:///54211/0/FM"), 0);
            fail("two stations match without a country code");
        } catch (Downloader.ResponseException expected) {
        }
        downloader.shutdown();
    }
}
