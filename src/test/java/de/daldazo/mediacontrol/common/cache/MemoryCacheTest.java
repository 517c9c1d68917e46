/*
 * Checks MemoryCache, which keeps bitmaps keyed by URL. A null key or a null bitmap is not stored,
 * getScaled returns the cached bitmap itself, and clear empties the cache.
 */
package de.daldazo.mediacontrol.common.cache;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryCacheTest {

    @Test
    public void keepsBitmapsByUrlIgnoresNullsAndClears() throws Exception {
        MemoryCache cache = new MemoryCache();
        Bitmap cover = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);

        cache.put("http://127.0.0.1/cover.png", cover);
        cache.put(null, cover);
        cache.put("http://127.0.0.1/none.png", null);

        assertSame(cover, cache.get("http://127.0.0.1/cover.png"));
        // Asking for 8x8 returns the same 32x32 object that was stored, not a scaled copy.
        assertSame(cover, cache.getScaled("http://127.0.0.1/cover.png", 8, 8));
        // The put with a null bitmap stored nothing, so this key has no entry.
        assertNull(cache.get("http://127.0.0.1/none.png"));
        cache.clear();
        assertNull(cache.get("http://127.0.0.1/cover.png"));
    }
}
