package de.daldazo.mediacontrol.common.cache;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Two level bitmap cache. Fast memory based level 1, disk based level 2.
 */
public class TwoLevelBitmapCache implements IBitmapCache
{
  /**
   * Static, so all instances share one memory level, while each has its own DiskCache.
   */
  public static final MemoryCache memoryCache = new MemoryCache();
  public final DiskCache diskCache;

  public TwoLevelBitmapCache(Context context)
  {
    diskCache = new DiskCache(context);
  }

  /**
   * Evicts only the memory level. Disk files remain and are read back by later lookups.
   */
  @Override
  public final void clear()
  {
    memoryCache.evictAll();
  }

  @Override
  public Bitmap get(@NonNull final String url) throws IOException
  {
    Bitmap bitmap = getFromRam(url);
    if (bitmap == null)
    {
      // A disk hit is copied into memory, so the next lookup for the url is served from RAM.
      bitmap = diskCache.get(url);
      if (bitmap != null)
      {
        memoryCache.put(url, bitmap);
      }
    }
    return bitmap;
  }

  @Override
  public final Bitmap getScaled(@NonNull String url, final int targetWidth, final int targetHeight)
          throws IOException
  {
    final String scaledKey = url + "#" + targetWidth + "x" + targetHeight;
    Bitmap bitmap = getFromRam(scaledKey);
    if (bitmap == null)
    {
      bitmap = getScaledFromDisk(url, targetWidth, targetHeight);
      if (bitmap != null)
      {
        // The scaled bitmap is stored under a key that includes the target size, so lookups
        // for the plain url or another size do not return this scaled copy.
        memoryCache.put(scaledKey, bitmap);
      }
    }
    return bitmap;
  }

  /**
   * A null path or bitmap is ignored by both levels.
   */
  @Override
  public final void put(@Nullable String imagePath, @Nullable Bitmap bitmap)
  {
    memoryCache.put(imagePath, bitmap);
    diskCache.put(imagePath, bitmap);
  }

  private Bitmap getFromRam(@NonNull final String imagePath) throws IOException
  {
    return memoryCache.get(imagePath);
  }

  private Bitmap getScaledFromDisk(@NonNull final String imagePath, final int targetWidth,
          final int targetHeight) throws IOException
  {
    return diskCache.getScaled(imagePath, targetWidth, targetHeight);
  }
}
