package extension;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import de.daldazo.mediacontrol.common.extension.ContentProviderInitializerImpl;
import de.daldazo.mediacontrol.media.radiopresets.logo.database.RadioLogoDatabaseOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TmpStartProviderCheck {
    @Test
    public void check() throws Exception {
        android.content.Context c = RuntimeEnvironment.getApplication();
        final boolean[] told = new boolean[1];
        ContentProviderInitializerImpl init = new ContentProviderInitializerImpl(c, () -> told[0] = true);
        init.initialize();
        assertTrue(told[0]);
        assertFalse(init.available);
        Robolectric.setupContentProvider(ExtensionContentProvider.class, ExtensionContentProvider.AUTHORITY);
        init.initialize();
        assertTrue(init.available);
        AssetFileDescriptor fd = c.getContentResolver().openAssetFileDescriptor(Uri.parse("content://de.daldazo.mediacontrol.extension.contentprovider/raw/intro.mp4"), "r");
        assertNotNull(fd);
        assertEquals(24, fd.getLength());
        RadioLogoDatabaseOpenHelper h = new RadioLogoDatabaseOpenHelper(c);
        SQLiteDatabase db = h.getReadableDatabase();
        Cursor cur = db.rawQuery("SELECT stationLogo FROM Stations LEFT JOIN StationLogos ON Stations.logoId=StationLogos.logoId WHERE piSid=? AND type LIKE ?", new String[]{"1", "%fm%"});
        assertEquals(0, cur.getCount());
        cur.close();
    }
}
