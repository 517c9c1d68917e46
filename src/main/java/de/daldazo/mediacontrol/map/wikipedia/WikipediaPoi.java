package de.daldazo.mediacontrol.map.wikipedia;

import android.net.Uri;
import android.os.AsyncTask;

import de.daldazo.mediacontrol.map.Poi;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Loads the details of a point of interest from Wikipedia's page summary service: the extract,
 * the thumbnail and the article's address. The result goes to the listener set at that moment.
 */
public class WikipediaPoi {

    /**
     * Base address of the summary service; "%s" is the language. A setting, so runs can point it
     * at another server.
     */
    public static String serviceUrl = "https://%s.wikipedia.org/api/rest_v1/page/summary/";

    public PoiDetailsListener listener;

    public interface PoiDetailsListener {
        void onDetailsLoaded(Poi poi);

        void onDetailsFailed();
    }

    /**
     * Queries the summary of the article named by the POI's title, in the given language or, for
     * null, in the device's language.
     */
    public class WikiDetailsQueryTask extends AsyncTask<Poi, Void, Poi> {

        public final String language;

        public WikiDetailsQueryTask(String language) {
            this.language = language != null ? language : Locale.getDefault().getLanguage();
        }

        @Override
        protected Poi doInBackground(Poi... pois) {
            final Poi poi = pois[0];
            try {
                final URL url = new URL(String.format(serviceUrl, language) + Uri.encode(poi.title.replace(' ', '_')));
                final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return null;
                    }
                    final JSONObject summary = new JSONObject(read(connection.getInputStream()));
                    poi.extract = summary.optString("extract", null);
                    final JSONObject thumbnail = summary.optJSONObject("thumbnail");
                    poi.thumbnailUrl = thumbnail != null ? thumbnail.optString("source", null) : null;
                    final JSONObject urls = summary.optJSONObject("content_urls");
                    final JSONObject desktop = urls != null ? urls.optJSONObject("desktop") : null;
                    poi.fullUrl = desktop != null ? desktop.optString("page", null) : null;
                    return poi.extract != null ? poi : null;
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Poi poi) {
            final PoiDetailsListener detailsListener = listener;
            if (detailsListener != null) {
                if (poi != null) {
                    detailsListener.onDetailsLoaded(poi);
                } else {
                    detailsListener.onDetailsFailed();
                }
            }
        }
    }

    public static String read(InputStream in) throws IOException {
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
