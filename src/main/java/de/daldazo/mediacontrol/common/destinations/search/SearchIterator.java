/*
 * Pages through place search results fetched from a web service and keeps each fetched page in
 * memory behind a bidirectional list iterator. An inner AsyncTask builds a nearby or text search
 * query from the iterator's type, keyword and location. It reads the JSON reply on a background
 * thread and turns each result entry into an Address; then, on the main thread, it appends the
 * page to results and notifies the listener. next walks forward through stored pages, and at the
 * last one it starts a task with that page's next_page_token instead of returning a page. Type,
 * position, keyword, location and pages survive a round trip through a Parcel, while context,
 * listener and the running task do not.
 */
package de.daldazo.mediacontrol.common.destinations.search;

import android.content.Context;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AndroidRuntimeException;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.TextHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pages can only be read through the iterator; remove, set and add all throw
 * UnsupportedOperationException.
 */
public class SearchIterator implements ListIterator<GoogleSearchClient.SearchResult>, Parcelable {

    public static final String TAG = SearchIterator.class.getSimpleName();

    public enum Type {
        LOCAL,
        WORLDWIDE
    }

    /**
     * Chooses the endpoint in doInBackground; a null type makes a search return an empty result
     * without sending a request.
     */
    public Type type;

    public Context context;

    /**
     * Called after each finished task once its page has been appended; when null, no callback is
     * made.
     */
    public OnSearchResultListener listener;

    public final List<GoogleSearchClient.SearchResult> results;

    /**
     * Index of the current page in results. It is -1 after construction or reset, before any page
     * has been taken.
     */
    public int position;

    /**
     * Search text that goes form-encoded into the query; reset sets it to an empty string.
     */
    public String keyword;

    public LatLng location;

    /**
     * Latest task; each task constructor stores itself here so that reset can cancel it.
     */
    public GoogleSearchAsyncTask searchTask;

    public SearchIterator(Context context) {
        this.context = context;

        results = new ArrayList<>(3);
        position = -1;
    }

    @Override
    public final boolean hasNext() {
        // Reports only whether the current page has a token for fetching more. Stored pages after
        // position are not considered, so with a blank token on page 0 and a stored page 1, this
        // returns false while next would still return page 1.
        GoogleSearchClient.SearchResult current = (position > -1) && (position < results.size())
                ? results.get(position)
                : null;
        return !results.isEmpty() && (current != null) && !TextHelper.isBlank(current.nextPageToken);
    }

    @Override
    public final GoogleSearchClient.SearchResult next() {
        GoogleSearchClient.SearchResult result = null;
        // With three stored pages at position 1, next returns page 2 and moves to position 2. At
        // position 2 it requests the following page and returns null, and the new page arrives
        // later through onPostExecute. The request branch needs position to index a stored page.
        if (position < (results.size() - 1)) {
            result = results.get(++position);
        } else {
            // Load next SearchResults via Token.
            String nextToken = results.get(position).nextPageToken;
            // This constructor registers the task as searchTask. execute passes no keywords, so
            // doInBackground goes ahead on the page token alone.
            new GoogleSearchAsyncTask(context, nextToken).execute();
        }
        return result;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public GoogleSearchClient.SearchResult previous() {
        // Moves position back before reading, so it relies on hasPrevious being true; at position
        // 0 there is no earlier page.
        return results.get(--position);
    }

    @Override
    public final int nextIndex() {
        return position + 1;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    public final void throwUnsupportedSet() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(GoogleSearchClient.SearchResult googleSearchResult) {
        throwUnsupportedSet();
    }

    public final void throwUnsupportedAdd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(GoogleSearchClient.SearchResult googleSearchResult) {
        throwUnsupportedAdd();
    }

    /**
     * The running task is cancelled first, so its page is not appended to the cleared list; then
     * pages and search parameters go back to their starting values.
     */
    public final void reset() {
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }

        results.clear();

        position = -1;

        location = null;
        keyword = "";

        type = null;
    }

    /**
     * Returns an empty SearchResult instead of null when no page is current, e.g. before the first
     * page arrives.
     */
    public final GoogleSearchClient.SearchResult current() {
        return (position >= 0) && (position < results.size())
                ? results.get(position)
                : new GoogleSearchClient.SearchResult();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor: type flag and name, position, keyword,
     * location flag and coordinates, page count, then each page. A flag byte of 0 marks a null
     * type or location.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        if (type == null) {
            parcel.writeByte((byte)0x00);
        } else {
            parcel.writeByte((byte)0x01);
            parcel.writeString(type.name());
        }

        parcel.writeInt(position);

        parcel.writeString(keyword);

        if (location == null) {
            parcel.writeByte((byte)0x00);
        } else {
            parcel.writeByte((byte)0x01);

            parcel.writeDouble(location.latitude);
            parcel.writeDouble(location.longitude);
        }

        parcel.writeInt(results.size());
        for (GoogleSearchClient.SearchResult searchResult : results) {
            parcel.writeParcelable(searchResult, flags);
        }
    }

    /**
     * Reads in the order writeToParcel writes. context, listener and searchTask stay null, and
     * next passes context to a new task, so a context must be set before paging on.
     */
    private SearchIterator(Parcel parcel) {
        if (parcel.readByte() > 0) {
            type = Type.valueOf(parcel.readString());
        }

        position = parcel.readInt();

        keyword = parcel.readString();

        if (parcel.readByte() > 0) {
            // Java evaluates the arguments left to right, so latitude is read before longitude, as
            // they were written.
            location = new LatLng(parcel.readDouble(), parcel.readDouble());
        }

        results = new ArrayList<>(3);

        final int size = parcel.readInt();
        for (int i = 0; i < size; ++i) {
            results.add((GoogleSearchClient.SearchResult)parcel.readParcelable(GoogleSearchClient.SearchResult.class.getClassLoader()));
        }
    }

    public static final Creator<SearchIterator> CREATOR = new Creator<SearchIterator>() {

        @Override
        public SearchIterator createFromParcel(Parcel in) {
            return new SearchIterator(in);
        }

        @Override
        public SearchIterator[] newArray(int size) {
            return new SearchIterator[size];
        }
    };

    public interface OnSearchResultListener {
        void onResultsAvailable();
    }

    /**
     * Runs one search request. doInBackground reads the iterator's type, keyword and location when
     * it runs, so these must be set before execute.
     */
    public final class GoogleSearchAsyncTask extends AsyncTask<String, Void, GoogleSearchClient.SearchResult> {
        public final String apiKey;

        public final String pageToken;

        /**
         * Continuation task for a stored page token; it keeps the iterator's current location.
         */
        GoogleSearchAsyncTask(Context context, String pageToken) {
            this.apiKey = context.getString(R.string.google_api_key);

            this.pageToken = pageToken;

            SearchIterator.this.searchTask = this;
        }

        /**
         * First-page task: it sets the iterator's location and has no page token.
         */
        public GoogleSearchAsyncTask(Context context, LatLng location) {
            this.apiKey = context.getString(R.string.google_api_key);

            SearchIterator.this.location = location;

            this.pageToken = null;

            SearchIterator.this.searchTask = this;
        }

        @Override
        protected GoogleSearchClient.SearchResult doInBackground(String... keywords){
            GoogleSearchClient.SearchResult searchResult;
            // A request needs either a page token or at least one keyword argument; otherwise an
            // empty result is returned and nothing is sent.
            if ((this.pageToken != null) || ((keywords != null) && (keywords.length > 0))) {
                StringBuilder query = new StringBuilder();
                for (String keyword : keywords) {
                    TextHelper.appendSeparator(query, ' ');
                    // Each non-blank argument gets '&', '/' and '?' replaced by their percent
                    // escapes before it is appended.
                    if (!TextHelper.isBlank(keyword)) {
                        keyword = keyword.replaceAll("&", "%26");
                        // /   ->   "%2F"
                        keyword = keyword.replaceAll("/", "%2F");
                        // ?   ->   "%3F"
                        keyword = keyword.replaceAll("\\?", "%3F");
                        query.append(keyword);
                    }
                }

                // Without a location, the query sends coordinates 0,0.
                LatLng location = (SearchIterator.this.location != null)
                        ? SearchIterator.this.location
                        : new LatLng(0, 0);

                GoogleSearchClient client;

                // The iterator's keyword is form-encoded, so delimiters in it stay part of its value.
                String keyword;
                try {
                    // String.valueOf turns a null keyword into the text "null" instead of failing.
                    keyword = URLEncoder.encode(String.valueOf(SearchIterator.this.keyword), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported on Java, so this branch exists only to satisfy the
                    // checked exception.
                    keyword = "";
                }

                String url;
                // LOCAL uses nearby search ranked by distance, with the keyword parameter.
                // WORLDWIDE uses text search within a fixed radius of the location, with the query
                // parameter. A following page sends the same parameters plus pagetoken.
                if (type == Type.LOCAL) {
                    url = "/maps/api/place/nearbysearch/json";

                    if (this.pageToken == null) {
                        // Locale.US keeps '.' as the decimal separator, e.g. latitude 52.42
                        // becomes "52.420000" and not "52,420000". The keyword is the iterator's
                        // field, form-encoded.
                        query = new StringBuilder(
                                String.format(
                                        Locale.US, "language=%s&key=%s&location=%f,%f&rankby=distance&keyword=%s",
                                        Locale.getDefault().getLanguage(), apiKey, location.latitude, location.longitude, keyword
                                )
                        );
                    } else {
                        query = new StringBuilder(
                                String.format(
                                        Locale.US, "language=%s&key=%s&location=%f,%f&rankby=distance&keyword=%s&pagetoken=%s",
                                        Locale.getDefault().getLanguage(), apiKey, location.latitude, location.longitude, keyword, pageToken
                                )
                        );
                    }
                } else if (type == Type.WORLDWIDE) {
                    url = "/maps/api/place/textsearch/json";
                    int radius = 50000;

                    if (this.pageToken == null) {
                        query = new StringBuilder(
                                String.format(
                                        Locale.US, "language=%s&key=%s&location=%f,%f&radius=%d&query=%s",
                                        Locale.getDefault().getLanguage(), apiKey, location.latitude, location.longitude, radius, keyword
                                )
                        );
                    } else {
                        query = new StringBuilder(
                                String.format(
                                        Locale.US, "language=%s&key=%s&location=%f,%f&radius=%d&query=%s&pagetoken=%s",
                                        Locale.getDefault().getLanguage(), apiKey, location.latitude, location.longitude, radius, keyword, pageToken
                                )
                        );
                    }
                } else {
                    // Any other type, including null, ends the search here with an empty result
                    // and no request.
                    return new GoogleSearchClient.SearchResult();
                }

                // The system properties "places.scheme" and "places.host" (host[:port]) point the
                // search at another server, e.g. the stand-in on 127.0.0.1; the real service is the default.
                client = new GoogleSearchClient(System.getProperty("places.scheme", "https"),
                        System.getProperty("places.host", "maps.googleapis.com"), url);
                JSONObject json = null;

                String resultData = "";
                URLConnection connection = null;

                try {
                    // The multi-argument URI constructor quotes the path, and toASCIIString
                    // percent-encodes non-ASCII text. The query is appended as it is already
                    // encoded. A failure leaves connection null and the body empty.
                    URI searchUri = new URI(client.scheme, client.host, client.path, null, null);
                    connection = new URL(searchUri.toASCIIString() + "?" + query).openConnection();
                } catch (URISyntaxException | IOException ignored) { }
                // Every failure on the read path is swallowed and resultData stays empty. Parsing
                // an empty string then throws a JSONException, which is ignored, so the page comes
                // back with no addresses and no token.
                if (connection != null) {
                    InputStream  inputStream = null;
                    try {
                        inputStream = connection.getInputStream();
                    } catch (IOException ignored) { }

                    if (inputStream != null) {
                        try {
                            // Content-Encoding names a compression, not a charset; the JSON body is UTF-8.
                            String encoding = "UTF-8";

                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, encoding), 1024);

                            StringBuilder sb = new StringBuilder();
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Lines are joined again with newlines; the line breaks do not
                                // change the JSON parse.
                                sb.append(line + "\n");
                            }

                            inputStream.close();
                            resultData = sb.toString();
                        } catch (AndroidRuntimeException ignored) { }
                        catch(Exception e){
                        } finally {
                            try {
                                // The finally block closes the stream even when reading fails
                                // partway through.
                                inputStream.close();
                            } catch (IOException ignored) { }
                        }
                    }
                }
                try {
                    json = new JSONObject(resultData);
                } catch (JSONException ignored) { }

                searchResult = new GoogleSearchClient.SearchResult();

                if (json != null) {
                    // The token is what hasNext checks and what next sends to fetch the following
                    // page.
                    if (json.has("next_page_token")){
                        try {
                            searchResult.nextPageToken = json.getString("next_page_token");
                        } catch (JSONException ignored) { }
                    }
                    try {
                        JSONArray htmlAttributions = (json.has("html_attributions")) ? json.getJSONArray("html_attributions") : new JSONArray();
                        for (int i = 0, size = htmlAttributions.length(); i < size; i++) {
                            String html = htmlAttributions.getString(i);
                            String name = "";
                            // For an attribution of the form prefix<a href="target/">label</a>,
                            // name becomes the prefix followed by the label, because the last 4
                            // characters dropped are the closing </a>. link is the target between
                            // the 9-character <a href=" and /">. Each attribution overwrites
                            // status, so status ends up holding the name from the last one.
                            int nameTokenStart = html.indexOf("<a href=");
                            int nameTokenEnd   = html.indexOf("/\">");
                            if ((nameTokenStart != -1) && (nameTokenEnd != -1)) {
                                name = html.substring(0, nameTokenStart) +
                                       html.substring(nameTokenEnd + 3, html.length() - 4);
                            }

                            String link = "";
                            int linkTokenStart = html.indexOf("<a href=");
                            int linkTokenEnd   = html.indexOf("/\">");
                            if ((linkTokenStart != -1) && (linkTokenEnd != -1)) {
                                link = html.substring(linkTokenStart + 9, linkTokenEnd);
                            }
                            searchResult.status = name;
                        }

                        // A malformed entry skips only that entry through the inner catch. A
                        // failure while reading the attribution or results arrays ends parsing for
                        // the rest of this page.
                        JSONArray results = (json.has("results")) ? json.getJSONArray("results") : new JSONArray();
                        for (int i = 0, size = results.length(); i < size; i++) {
                            try {
                                Address address = new Address(Locale.getDefault());
                                JSONObject entry = results.getJSONObject(i);

                                if (entry.has("geometry")) {
                                    address.setLatitude(entry.getJSONObject("geometry").getJSONObject("location").getDouble("lat"));
                                    address.setLongitude(entry.getJSONObject("geometry").getJSONObject("location").getDouble("lng"));
                                }
                                if (entry.has("name")) {
                                    address.setFeatureName(entry.getString("name"));
                                }
                                if (entry.has("formatted_address")) {
                                    String [] addressLines = entry.getString("formatted_address").split(",");
                                    for (int entryIndex = 0, addressLinesSize = addressLines.length; entryIndex < addressLinesSize; entryIndex++) {
                                        String line = addressLines[entryIndex].trim();
                                        address.setAddressLine(entryIndex, line);
                                    }
                                }
                                if (entry.has("vicinity")) {
                                    String [] addressLines = entry.getString("vicinity").split(",");
                                    for (int entryIndex = 0, addressLinesSize = addressLines.length; entryIndex < addressLinesSize; entryIndex++) {
                                        String line = addressLines[entryIndex].trim();
                                        address.setAddressLine(entryIndex, line);
                                    }
                                }
                                searchResult.addresses.add(address);
                            } catch (JSONException ignored) { }
                        }
                    } catch (JSONException ignore) { }
                }
            } else {
                searchResult = new GoogleSearchClient.SearchResult();
            }
            return searchResult;
        }

        @Override
        protected void onPostExecute(GoogleSearchClient.SearchResult result) {
            // Runs on the main thread and leaves position unchanged, so the caller reaches the new
            // page with the next call to next. Pages are appended in the order their tasks finish.
            results.add(result);

            if (listener != null) {
                listener.onResultsAvailable();
            }
        }
    }
}
