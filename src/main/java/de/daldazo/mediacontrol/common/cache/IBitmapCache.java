/*
 * Defines the bitmap cache contract shared by the memory, disk and two-level caches: lookup by key
 * at full or target size, plus storing and clearing.
 */
package de.daldazo.mediacontrol.common.cache;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface IBitmapCache
{
  void clear();

  Bitmap get(@NonNull String url) throws IOException;

  Bitmap getScaled(@NonNull String url, int targetWidth, int targetHeight) throws IOException;

  void put(@Nullable String url, @Nullable Bitmap bitmap);
}
