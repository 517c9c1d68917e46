/*
 * Declares an empty listener interface and an AsyncTask. Its background step formats a Locale.US
 * album search query from its parameters, and its post-execute step requires the result, cast to
 * Bitmap, to be non-null.
 */
package de.daldazo.mediacontrol.common.config;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.util.Locale;
import java.util.Objects;

/**
 * Client for the last.fm album search.
 */
public class LastFmClient
{
  public interface OnLastFmImageReceivedListener {
  }

  public class LastFmAsyncTask extends AsyncTask
  {
    @Override
    public Object doInBackground(final Object... params)
    {
      // Builds the album search query
      String.format(Locale.US, "method=album.search&api_key=%s&album=%s&format=json", params);
      throw null;
    }

    @Override
    public void onPostExecute(final Object result)
    {
      Objects.requireNonNull((Bitmap) result);
      throw null;
    }
  }
}
