/*
 * Checks that TwoLevelBitmapCache keeps what it puts on a disk level as well as in memory. After
 * clear, getScaled still finds the cover, while a URL that was never put returns null.
 */
package de.daldazo.mediacontrol.common.cache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TwoLevelBitmapCacheTest {

    @Test
    public void coverEvictedFromMemoryIsReadBackScaledFromDisk() throws Exception {
        TwoLevelBitmapCache cache = new TwoLevelBitmapCache(RuntimeEnvironment.getApplication());
        cache.put("http://127.0.0.1/cover.png", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        // clear drops only the memory copy, so the lookup below has to come from disk.
        cache.clear();

        // The 64x64 cover is read back for a 16x16 request.
        assertNotNull(cache.getScaled("http://127.0.0.1/cover.png", 16, 16));
        assertNull(cache.getScaled("http://127.0.0.1/other.png", 16, 16));
    }
}
