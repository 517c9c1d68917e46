/*
 * Adds a bitmap cache in front of a Picasso Downloader. It returns a cached bitmap when one
 * exists; otherwise it asks the subclass to decode the logo and stores the result.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.database.downloader;

import android.graphics.Bitmap;
import android.net.Uri;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Downloader;

import java.io.IOException;
import java.net.HttpURLConnection;

public abstract class DownloaderWithCache implements Downloader {
    public final Cache cache;

    public DownloaderWithCache(Cache cache) {
        this.cache = cache;
    }

    @Override
    public Response load(Uri uri, int networkPolicy) throws IOException {
        // The cache key is the full URI string, so two URIs that differ only in form get separate
        // entries.
        Bitmap cachedBitmap = cache.get(uri.toString());
        if (cachedBitmap != null) {
            return new Response(cachedBitmap, true);
        }
        Bitmap decodedLogo = decodeLogo(uri);
        // A null decode is reported as HTTP 404, so Picasso treats the logo as missing. Nothing is
        // cached in that case.
        if (decodedLogo == null) {
            throw new ResponseException("Download image error.", networkPolicy, HttpURLConnection.HTTP_NOT_FOUND);
        }

        cache.set(uri.toString(), decodedLogo);
        return new Response(decodedLogo, false);
    }

    public abstract Bitmap decodeLogo(Uri uri);
}
