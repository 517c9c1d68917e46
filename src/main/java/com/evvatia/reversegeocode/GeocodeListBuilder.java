package com.evvatia.reversegeocode;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evvatia.reversegeocode.models.Geometry;
import com.evvatia.reversegeocode.models.LocationPoint;
import com.evvatia.reversegeocode.models.PolygonSet;
import com.evvatia.reversegeocode.typeAdapter.GeometryTypeAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the country of a position offline: the asset {@link #ASSET} lists each country's ISO 3166-1
 * code ("id") with its outline ("geometry", read by GeometryTypeAdapter). The list is read once.
 */
public class GeocodeListBuilder {
    public static final String ASSET = "country_polygons.json";

    private static List<Country> countries;

    /** One entry of the asset. */
    static class Country {
        String id;
        Geometry geometry;
    }

    /**
     * @return the ISO 3166-1 code of the country whose outline holds the position, or null if none does.
     */
    public static String getCountryId(Context context, double latitude, double longitude) {
        for (Country country : getCountries(context)) {
            if (country.geometry != null && contains(country.geometry, latitude, longitude)) {
                return country.id;
            }
        }
        return null;
    }

    private static synchronized List<Country> getCountries(Context context) {
        if (countries == null) {
            Gson gson = new GsonBuilder().registerTypeAdapter(Geometry.class, new GeometryTypeAdapter()).create();
            try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
                Country[] read = gson.fromJson(reader, Country[].class);
                countries = read != null ? Arrays.asList(read) : new ArrayList<Country>();
            } catch (IOException e) {
                return new ArrayList<>();
            }
        }
        return countries;
    }

    /**
     * Even-odd rule over all rings of the geometry: a ray from the position crosses the edges of the
     * rings an odd number of times if the position lies inside (holes and separate parts alike).
     */
    static boolean contains(Geometry geometry, double latitude, double longitude) {
        if (geometry.getCoordinates() == null || geometry.getCoordinates().getPolygonsetList() == null) {
            return false;
        }
        boolean inside = false;
        for (PolygonSet ring : geometry.getCoordinates().getPolygonsetList()) {
            List<LocationPoint> points = ring.getPolygonList();
            for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
                LocationPoint a = points.get(i);
                LocationPoint b = points.get(j);
                if ((a.getLatitude() > latitude) != (b.getLatitude() > latitude)
                        && longitude < (b.getLongitude() - a.getLongitude()) * (latitude - a.getLatitude())
                        / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
