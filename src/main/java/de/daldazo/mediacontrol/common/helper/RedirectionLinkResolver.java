/*
 * Resolves one redirection step of an http or https link by sending a HEAD request and reading the
 * Location header of a redirect response. It returns the redirect target, or null when the
 * response is not a redirect, carries no usable Location, or fails while being read. The static
 * block builds the sorted scheme and status-code arrays once, and resolve searches them.
 */
package de.daldazo.mediacontrol.common.helper;

import android.net.Uri;
import android.util.AndroidRuntimeException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public final class RedirectionLinkResolver {

    public static final String[] schemes;

    public static final int[] redirectStatusCodes;

    // The arrays are sorted because they are searched with Arrays.binarySearch
    static {

        String[] sortedSchemes = {"http", "https",};
        Arrays.sort(sortedSchemes);
        schemes = sortedSchemes;

        // The codes are 301, 302, 303, 307 and 308.
        int[] sortedStatusCodes = {HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP,
                      HttpURLConnection.HTTP_SEE_OTHER, 307, 308,};
        Arrays.sort(sortedStatusCodes);
        redirectStatusCodes = sortedStatusCodes;

    }

    public static Uri resolve(Uri uri) throws IOException {

        if (uri == null) {
            throw new IllegalArgumentException("Uri must not be null!");

        }

        // Only http and https links can be redirected!
        if (Arrays.binarySearch(schemes, uri.getScheme()) < 0) {
            // The match is case-sensitive against the lowercase entries, so a scheme such as
            // "HTTP" ends up here.
            throw new IllegalArgumentException("Unsupported protocol: " + uri.getScheme());

        }

        // Errors from opening the connection or setting the method are IOExceptions thrown to the
        // caller. Only the response reading below is guarded.
        HttpURLConnection http = (HttpURLConnection) new URL(uri.toString()).openConnection();
        http.setRequestMethod("HEAD");
        // The redirect status itself is read below, so the connection must not follow it.
        http.setInstanceFollowRedirects(false);

        Uri result = null;

        try {
            if (Arrays.binarySearch(redirectStatusCodes, http.getResponseCode()) >= 0) {
                String location = http.getHeaderField("location");

                // Fall back to the capitalized header name
                if (location == null || location.isEmpty()) {
                    location = http.getHeaderField("Location");

                }

                if (location != null && !location.isEmpty()) {
                    // The header is parsed as given, so a relative Location such as "/next" yields
                    // a relative Uri and is not resolved against the request link.
                    result = Uri.parse(location);

                }

            }

        } catch (AndroidRuntimeException ignored) {
        } catch (Exception e) {
        } finally {
            // Runs after every outcome of the try, releasing the connection whether the response
            // was read or an exception was swallowed.
            http.disconnect();
        }

        return result;

    }

}
