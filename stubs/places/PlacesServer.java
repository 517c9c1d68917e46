/*
 * Stand-in for the Places web service (maps.googleapis.com, /maps/api/place/nearbysearch/json and
 * /maps/api/place/textsearch/json), which cannot be had here. It serves on 127.0.0.1 the two
 * searches SearchIterator sends, over a small place list it is given:
 *  - nearbysearch: places whose name, address or types contain every word of "keyword",
 *    nearest to "location" first; no keyword gives INVALID_REQUEST, as rankby=distance needs one;
 *  - textsearch: the same over "query" (a worldwide search biased to "location"), nearest first;
 *    no query gives INVALID_REQUEST.
 * Answers have the service's JSON shape: status, html_attributions, results[] (name,
 * geometry.location.lat/lng, vicinity for nearby or formatted_address for text) and, while more
 * places follow, next_page_token; a request with "pagetoken" returns the next page of that search.
 * The key is passed through unchecked (lastKey keeps it). Point the app at it with the system
 * properties places.scheme=http and places.host=127.0.0.1:<port>.
 */
package places;

import fi.iki.elonen.NanoHTTPD;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlacesServer extends NanoHTTPD {

    /** One place of the list: name, coordinates, address ("Street 1, City") and types. */
    public static final class Place {
        public final String name;
        public final double lat;
        public final double lng;
        public final String address;
        public final String types;

        public Place(String name, double lat, double lng, String address, String types) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            this.address = address;
            this.types = types;
        }
    }

    private final List<Place> places;
    private final int pageSize;
    private final Map<String, List<Place>> pending = new ConcurrentHashMap<>();
    private final AtomicInteger tokens = new AtomicInteger();
    public volatile String lastKey;
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    /** Serves the given places, pageSize per answer, on 127.0.0.1 at a free port once started. */
    public PlacesServer(List<Place> places, int pageSize) {
        super("127.0.0.1", 0);
        this.places = new ArrayList<>(places);
        this.pageSize = pageSize;
    }

    /** The place list from JSON: [{"name":..,"lat":..,"lng":..,"address":..,"types":..}, ...]. */
    public static List<Place> parse(String json) throws JSONException {
        List<Place> list = new ArrayList<>();
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            list.add(new Place(o.getString("name"), o.getDouble("lat"), o.getDouble("lng"),
                    o.optString("address", ""), o.optString("types", "")));
        }
        return list;
    }

    /** Starts serving and returns the host[:port] to put into places.host. */
    public String startServing() throws IOException {
        start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return "127.0.0.1:" + getListeningPort();
    }

    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        requests.add(uri + "?" + session.getQueryParameterString());
        boolean nearby = uri.endsWith("/maps/api/place/nearbysearch/json");
        if (!nearby && !uri.endsWith("/maps/api/place/textsearch/json")) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
        Map<String, String> params = session.getParms();
        lastKey = params.get("key");
        try {
            List<Place> found;
            String token = params.get("pagetoken");
            if (token != null) {
                found = pending.remove(token);
                if (found == null) {
                    return json(answer("INVALID_REQUEST", new ArrayList<Place>(), nearby));
                }
            } else {
                String words = params.get(nearby ? "keyword" : "query");
                if (words == null || words.trim().isEmpty()) {
                    return json(answer("INVALID_REQUEST", new ArrayList<Place>(), nearby));
                }
                found = search(words, params.get("location"));
            }
            List<Place> page = new ArrayList<>(found.subList(0, Math.min(pageSize, found.size())));
            JSONObject answer = answer(found.isEmpty() ? "ZERO_RESULTS" : "OK", page, nearby);
            if (found.size() > pageSize) {
                String next = "page" + tokens.incrementAndGet();
                pending.put(next, new ArrayList<>(found.subList(pageSize, found.size())));
                answer.put("next_page_token", next);
            }
            return json(answer);
        } catch (JSONException e) {
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, e.toString());
        }
    }

    private List<Place> search(String words, String location) {
        final double[] centre = {0, 0};
        if (location != null && location.contains(",")) {
            String[] parts = location.split(",");
            centre[0] = Double.parseDouble(parts[0].trim());
            centre[1] = Double.parseDouble(parts[1].trim());
        }
        List<Place> found = new ArrayList<>();
        for (Place place : places) {
            String text = (place.name + " " + place.address + " " + place.types).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                all &= text.contains(word);
            }
            if (all) {
                found.add(place);
            }
        }
        Collections.sort(found, new Comparator<Place>() {
            @Override
            public int compare(Place a, Place b) {
                return Double.compare(distance(centre, a), distance(centre, b));
            }
        });
        return found;
    }

    /** Great-circle distance in metres. */
    static double distance(double[] centre, Place place) {
        double p1 = Math.toRadians(centre[0]);
        double p2 = Math.toRadians(place.lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(place.lng - centre[1]);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static JSONObject answer(String status, List<Place> page, boolean nearby) throws JSONException {
        JSONObject answer = new JSONObject();
        answer.put("html_attributions", new JSONArray());
        JSONArray results = new JSONArray();
        for (Place place : page) {
            JSONObject entry = new JSONObject();
            entry.put("name", place.name);
            entry.put("geometry", new JSONObject().put("location",
                    new JSONObject().put("lat", place.lat).put("lng", place.lng)));
            entry.put(nearby ? "vicinity" : "formatted_address", place.address);
            results.put(entry);
        }
        answer.put("results", results);
        answer.put("status", status);
        return answer;
    }

    private static Response json(JSONObject answer) {
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", answer.toString());
    }
}
