/*
 * Turns http(s) map links into an imported marker. onCreate passes the intent URI to parseUri,
 * which cuts latitude and longitude strings out of Google Maps query or path formats and
 * Facebook-encoded links. showLocation parses those strings into an ImportedMarker through
 * RseApplication, or clears the marker, and then opens the splash screen. Links from any other
 * host go to RedirectionAsyncTask, which resolves the redirect off the main thread, parses the
 * target URI and finishes in onPostExecute. redirectLookupStarted keeps onCreate from opening the
 * splash screen while that lookup is pending.
 */
package de.daldazo.mediacontrol.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.RedirectionLinkResolver;
import de.daldazo.mediacontrol.common.importedmarker.ImportedMarker;

import java.io.IOException;

public class MapHttpIntentActivity extends AppCompatActivity {

    public static final String TAG = MapHttpIntentActivity.class.getSimpleName();

    /**
     * Set by parseUri when a redirect lookup is launched. onCreate checks it so the splash screen
     * is opened by the task later rather than immediately.
     */
    private boolean redirectLookupStarted;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uri uri = getIntent().getData();
        if (uri == null) {
            openSplashScreen();
        } else {
            // null means nothing was recognized or a lookup was started. A Pair of nulls means
            // parsing failed, which leads to the marker being cleared.
            Pair<String, String> coordinates = parseUri(uri);
            if (coordinates != null) {
                showLocation(coordinates.first, coordinates.second);
            } else if (!redirectLookupStarted) {
                openSplashScreen();
            }
        }
    }
    
    /**
     * Returns a Pair of strings on success. Returns a Pair of nulls when an exception other than
     * AndroidRuntimeException occurs while slicing. Returns null for a non-http(s) scheme, a
     * missing host, query or path, an unmatched path, a started redirect lookup or an
     * AndroidRuntimeException.
     */
    public final Pair<String, String> parseUri(Uri uri) {
        Pair<String, String> coordinates = null;

        final String scheme = uri.getScheme();
        final String host = uri.getHost();

        if ((host != null) && (scheme != null)) {
            if (scheme.equals("http") || scheme.equals("https")) {
                try {
                    if (host.contains("maps.google.")) {
                        String query = uri.getQuery();
                        if (query != null) {
                            // Example: the query "q=loc:52.5+13.4&z=14" puts startIndex after
                            // "loc:", separatorIndex at '+' and endIndex at '&', giving latitude
                            // "52.5" and longitude "13.4". A missing '+' makes substring throw,
                            // which yields the null pair.
                            int startIndex = query.indexOf("loc:") + 4;
                            int separatorIndex = query.indexOf('+', startIndex);
                            int endIndex;
                            if (query.substring(separatorIndex).contains("&")) {
                                endIndex = query.indexOf('&', startIndex);
                            } else {
                                endIndex = query.length();
                            }

                            String sLat = query.substring(startIndex, separatorIndex);
                            String sLon = query.substring(separatorIndex + 1, endIndex);
                            coordinates = new Pair<>(sLat, sLon);
                        }
                    } else if (host.contains(".google.")) {
                        String path = uri.getPath();
                        if (path != null) {
                            if (path.contains("/maps/search/")) {
                                // "/maps/search/" is 13 characters long, so
                                // "/maps/search/52.5+13.4/data" yields "52.5" and "13.4", with the
                                // longitude ending at the next '/'.
                                int startIndex = path.indexOf("/maps/search/") + 13;
                                int separatorIndex = path.indexOf('+', startIndex);
                                int endIndex;
                                if (path.substring(separatorIndex + 1).contains("/")) {
                                    endIndex = path.indexOf('/', separatorIndex + 1);
                                } else {
                                    endIndex = path.length();
                                }

                                String sLat = path.substring(startIndex, separatorIndex);
                                String sLon = path.substring(separatorIndex + 1, endIndex);

                                coordinates = new Pair<>(sLat, sLon);

                            } else if (path.contains("/maps/place/")) {
                                // Coordinates follow the '@'. "/maps/place/Name/@52.5,13.4,14z"
                                // yields "52.5" and "13.4"; the longitude ends at the following
                                // comma, so the zoom part is dropped.
                                int startIndex = path.indexOf("@") + 1;
                                int separatorIndex = path.indexOf(',', startIndex);
                                int endIndex;
                                if (path.substring(separatorIndex + 1).contains(",")) {
                                    endIndex = path.indexOf(',', separatorIndex + 1);
                                } else {
                                    endIndex = path.length();
                                }

                                String sLat = path.substring(startIndex, separatorIndex);
                                String sLon = path.substring(separatorIndex + 1, endIndex);

                                coordinates = new Pair<>(sLat, sLon);
                            }
                        }
                    } else if (host.contains(".facebook.")) {
                        String query = uri.getQuery();
                        if (query != null) {
                            // Same slicing as the maps.google branch, but keyed on "loc%3A", the
                            // percent-encoded "loc:", which is 6 characters long.
                            int startIndex = query.indexOf("loc%3A") + 6;
                            int separatorIndex = query.indexOf("+", startIndex);
                            int endIndex;
                            if (query.substring(separatorIndex).contains("&")) {
                                endIndex = query.indexOf('&', startIndex);
                            } else {
                                endIndex = query.length();
                            }

                            String sLat = query.substring(startIndex, separatorIndex);
                            String sLon = query.substring(separatorIndex + 1, endIndex);

                            coordinates = new Pair<>(sLat, sLon);
                        }
                    } else {
                        // Unrecognized host: resolution runs on a background thread, so this call
                        // returns null and the result arrives later through onPostExecute.
                        final RedirectionAsyncTask redirectionAsyncTask = new RedirectionAsyncTask();
                        redirectionAsyncTask.execute(uri);
                        redirectLookupStarted = true;
                    }
                } catch (AndroidRuntimeException ignored) {
                } catch (Exception e) {
                    // Any slicing failure, such as a StringIndexOutOfBoundsException from a
                    // missing separator, becomes a null pair so that showLocation clears the
                    // marker.
                    coordinates = new Pair<>(null, null);
                }
            }
        }
        return coordinates;
    }

    public final void openSplashScreen() {
        startActivity(new Intent(getApplicationContext(), SplashscreenActivity.class));
    }

    /**
     * The numbers are parsed here. A null string or a NumberFormatException from either string
     * clears the imported marker, and the splash screen opens in every case.
     */
    public final void showLocation(String sLat, String sLon) {
        try {
            if (sLat != null && sLon != null) {
                RseApplication.setImportedMarker(new ImportedMarker(Double.parseDouble(sLat), Double.parseDouble(sLon)));
            } else {
                RseApplication.setImportedMarker(null);
            }
        } catch (NumberFormatException e) {
            RseApplication.setImportedMarker(null);
        }
        openSplashScreen();
    }

    /**
     * Resolves a redirecting link in doInBackground and reports the parsed coordinates back on the
     * main thread.
     */
    public class RedirectionAsyncTask extends AsyncTask<Uri, Void, Pair<String, String>> {

        @Override
        protected Pair<String, String> doInBackground(Uri... params) {
            try {
                // Starts as a null pair so that a missing or empty argument still clears the
                // marker in onPostExecute.
                Pair<String, String> coordinates = new Pair<>(null, null);
                if ((params != null) && (params.length > 0)) {
                    Uri resolvedRedirect = RedirectionLinkResolver.resolve(params[0]);
                    // No resolved URI, or one equal to the input, counts as a failed lookup.
                    // Otherwise the target is parsed with the same rules as the original link.
                    if ((resolvedRedirect != null) && !params[0].equals(resolvedRedirect)) {
                        coordinates = parseUri(resolvedRedirect);
                    } else {
                        coordinates = new Pair<>(null, null);
                    }
                }
                return coordinates;
            } catch (IOException e) {
                // A network failure during resolution also produces the null pair.
                Pair<String, String> coordinates = new Pair<>(null, null);
                return coordinates;
            }
        }

        @Override
        protected void onPostExecute(Pair<String, String> coordinates) {
            super.onPostExecute(coordinates);
            // A null result comes from a target URI that parseUri did not recognize; it opens the
            // splash screen without changing the marker.
            if (coordinates == null) {
                openSplashScreen();
            } else {
                showLocation(coordinates.first, coordinates.second);
            }
        }
    }
}
