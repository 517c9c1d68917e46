/*
 * Keeps bitmaps in an LruCache whose capacity and entry sizes are both counted in kilobytes, so
 * the least recently used bitmaps are evicted once the total passes one eighth of the maximum
 * heap. getScaled ignores the size arguments and returns whatever is stored under the key.
 */
package de.daldazo.mediacontrol.common.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Memory based bitmap cache.
 */
public class MemoryCache extends LruCache implements IBitmapCache
{
  public static final String TAG = MemoryCache.class.getSimpleName();
  public static final int maxSizeKb = (int) (Runtime.getRuntime().maxMemory() / 1024);
  /**
   * For example, a 256 MB heap limit gives 262144 KB and a capacity of 32768 KB.
   */
  public static final int cacheSizeKb = maxSizeKb / 8;

  public MemoryCache()
  {
    super(cacheSizeKb);
  }

  @Override
  public Bitmap get(@NonNull final String url) throws IOException
  {
    return (Bitmap) super.get(url);
  }

  @Override
  public void put(@Nullable final String url, @Nullable final Bitmap bitmap)
  {
    // LruCache.put rejects null keys and values, so nulls are dropped here.
    if (url == null || bitmap == null)
    {
      return;
    }
    super.put(url, bitmap);
  }

  @Override
  public void clear()
  {
    evictAll();
  }

  @Override
  public Bitmap getScaled(@NonNull String url, int targetWidth, int targetHeight) throws IOException
  {
    return (Bitmap) super.get(url);
  }

  public int sizeInKb(Bitmap bitmap)
  {
    // Integer division rounds down: a 40000-byte bitmap counts as 39 KB, and one under 1024 bytes
    // counts as 0.
    return bitmap.getByteCount() / 1024;
  }

  @Override
  public int sizeOf(final Object key, final Object value)
  {
    return sizeInKb((Bitmap) value);
  }
}
