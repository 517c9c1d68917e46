/*
 * Persists bitmaps as PNG files in a "bitmaps" subdirectory of the app cache and reads them back,
 * either at full size or decoded toward a target size. Every method names the file the same way,
 * by hashing the image path's bytes with MD5Helper, so get, getScaled and put address the same
 * file for a given path. put only creates files that do not exist yet, and clear leaves files in
 * place, so an entry once written stays as it is.
 */
package de.daldazo.mediacontrol.common.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.daldazo.mediacontrol.common.helper.BitmapHelper;
import de.daldazo.mediacontrol.common.helper.MD5Helper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Disk based bitmap cache.
 */
public class DiskCache implements IBitmapCache
{
  /**
   * Directory holding one file per cached path; the constructor creates it so that createNewFile
   * in put has a parent directory.
   */
  public final File cacheDir;

  public DiskCache(@NonNull final Context context)
  {
    cacheDir = new File(context.getCacheDir(), "bitmaps");
    if (!cacheDir.exists())
    {
      cacheDir.mkdirs();
    }
  }

  @Override
  public void clear()
  {
    // Cached files are kept on disk.
  }

  /**
   * Decodes the whole file for the path. Yields null when no such file exists, it cannot be read,
   * it disappears before opening, or BitmapFactory cannot decode it. An IOException from closing
   * the stream reaches the caller.
   */
  @Override
  public Bitmap get(@NonNull final String imagePath) throws IOException
  {
    Bitmap bitmap = null;

    final File file = new File(cacheDir, MD5Helper.hash(imagePath.getBytes()));
    if (file.exists() && file.canRead())
    {
      FileInputStream inputStream = null;
      try
      {
        inputStream = new FileInputStream(file);
        bitmap = BitmapFactory.decodeStream(inputStream);
      }
      catch (final FileNotFoundException ignore)
      {
      }
      finally
      {
        if (inputStream != null)
        {
          inputStream.close();
        }
      }
    }
    return bitmap;
  }

  /**
   * Synchronized on this cache, unlike get and put; returns null in the same cases as get.
   */
  @Override
  public final synchronized Bitmap getScaled(@NonNull final String imagePath, final int targetWidth,
          final int targetHeight) throws IOException
  {
    Bitmap result = null;
    FileInputStream inputStream = null;
    int contentLength = -1;

    final File file = new File(cacheDir, MD5Helper.hash(imagePath.getBytes()));
    if (file.exists() && file.canRead())
    {
      try
      {
        inputStream = new FileInputStream(file);
        // BitmapHelper.decode takes the length as an int, so a length above Integer.MAX_VALUE is
        // clamped to 2147483647.
        contentLength = (int) Math.min(Integer.MAX_VALUE, file.length());
        result = BitmapHelper.decode(inputStream, contentLength, targetWidth, targetHeight);
      }
      catch (final FileNotFoundException ignore)
      {
      }
      finally
      {
        if (inputStream != null)
        {
          inputStream.close();
        }
      }
    }
    return result;
  }

  @Override
  public final void put(@Nullable String imagePath, @Nullable Bitmap bitmap)
  {
    // A null path or bitmap is a silent no-op, since neither a file name nor file content can be
    // made from it.
    if (bitmap == null || imagePath == null)
    {
      return;
    }

    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value has no effect; the bitmap is fully encoded in memory
    // before any file is touched.
    bitmap.compress(Bitmap.CompressFormat.PNG, 95, outStream);
    byte[] bitmapData = outStream.toByteArray();

    // Always work with InputStream for file i/o
    InputStream inStream = new ByteArrayInputStream(bitmapData);

    // Retrieve the destination File object for the local resource.
    // It is only a File reference at this point in time as the physical file may not yet exist
    final File f = new File(cacheDir, MD5Helper.hash(imagePath.getBytes()));

    // put never replaces an existing file, so a second put for the same path keeps the first
    // bitmap on disk.
    if (!f.exists())
    {
      boolean success = false;
      try
      {
        success = f.createNewFile();
      }
      catch (final IOException ex)
      {
        f.getAbsolutePath();
      }

      // createNewFile returns false when the file appeared in the meantime, and then nothing is
      // written.
      if (success && f.exists() && f.canWrite())
      {
        OutputStream outputStream = null;
        try
        {
          outputStream = new BufferedOutputStream(new FileOutputStream(f));
          byte[] buffer = new byte[1024];
          int len;
          // Copies in 1024-byte chunks until read returns -1 at the end of the byte array.
          while ((len = inStream.read(buffer)) > 0)
          {
            outputStream.write(buffer, 0, len);
          }
        }
        catch (final IOException ieio)
        {
          f.getAbsolutePath();
          // Removes the partly written file so that get does not later decode truncated data.
          f.delete();
        }
        finally
        {
          if (outputStream != null)
          {
            try
            {
              outputStream.close();
            }
            catch (final Exception e)
            {
              // A failed flush leaves an incomplete file; remove it.
              f.delete();
            }
          }
        }
      }
      else
      {
        f.getAbsolutePath();
      }
    }
  }
}
