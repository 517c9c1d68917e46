/*
 * Parses a geometry object from Gson's streaming JsonReader into Geometry, Coordinates, PolygonSet
 * and LocationPoint objects. read walks the object's keys and hands the "coordinates" array to
 * readCoordinates. readCoordinates opens one or two array levels, depending on the type, and calls
 * readPolygonSet for each array of points. readPolygonSet calls readLocationPoint for each
 * coordinate pair. Every step consumes exactly the tokens it opens, so the reader is left just
 * after the value it was given.
 */
package com.evvatia.reversegeocode.typeAdapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.evvatia.reversegeocode.models.Coordinates;
import com.evvatia.reversegeocode.models.Geometry;
import com.evvatia.reversegeocode.models.LocationPoint;
import com.evvatia.reversegeocode.models.PolygonSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a geometry object whose "type" is "Polygon" or another type that gets one more level of
 * array nesting. Each ring (outline or hole) becomes one PolygonSet.
 */
public class GeometryTypeAdapter extends TypeAdapter<Geometry> {

    /**
     * Tracks which number of a coordinate array comes next: longitude first, then latitude; after
     * both, the tracker becomes null.
     */
    public enum LOCATION_POINT {
        LONG,
        LAT
    }

    /**
     * Chooses how many array levels readCoordinates opens before it reaches a ring of points.
     */
    public enum TYPE {
        POLYGON,
        MULTIPOLYGON
    }

    @Override
    public void write(JsonWriter out, Geometry value) throws IOException {
    }

    @Override
    public Geometry read(JsonReader jsonReader) throws IOException {
        Geometry geometry = new Geometry();

        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Keys other than "type" and "coordinates" are skipped whole, nested values included.
            switch (nextName) {
                case "type":
                    geometry.setType(jsonReader.nextString());
                    break;
                case "coordinates":
                    // The type is taken from what "type" already stored, so "type" must come
                    // before "coordinates" in the object. String.equals is case-sensitive, so any
                    // value other than exactly "Polygon" takes the MULTIPOLYGON path.
                    TYPE type = geometry.getType().equals("Polygon") ? TYPE.POLYGON : TYPE.MULTIPOLYGON;
                    geometry.setCoordinates(readCoordinates(jsonReader, type));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();

        return geometry;
    }

    private Coordinates readCoordinates(JsonReader jsonReader, TYPE type) throws IOException {
        Coordinates coordinates = new Coordinates();

        jsonReader.beginArray();

        List<PolygonSet> polygonSets = new ArrayList<>();
        while (jsonReader.hasNext()) {
            if (type == TYPE.MULTIPOLYGON) {
                // A MULTIPOLYGON entry is a polygon, [[[lon, lat], ...], ...], whose rings are read
                // as for a Polygon.
                jsonReader.beginArray();
                // The rings of every polygon are appended to one flat list, so the grouping by
                // polygon is lost; for example, two polygons with two rings and one ring give
                // three PolygonSets.
                while (jsonReader.hasNext()) {
                    polygonSets.add(readPolygonSet(jsonReader));
                }
                jsonReader.endArray();
            } else {
                polygonSets.add(readPolygonSet(jsonReader));
            }
        }
        jsonReader.endArray();
        coordinates.setPolygonsetList(polygonSets);

        return coordinates;
    }

    private PolygonSet readPolygonSet(JsonReader jsonReader) throws IOException {
        PolygonSet polygonSet = new PolygonSet();
        List<LocationPoint> pointList = new ArrayList<>();

        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            pointList.add(readLocationPoint(jsonReader));
        }
        jsonReader.endArray();

        polygonSet.setPolygonList(pointList);

        return polygonSet;
    }

    private LocationPoint readLocationPoint(JsonReader jsonReader) throws IOException {
        LocationPoint locationPoint = new LocationPoint();

        // The first number sets longitude and the second sets latitude. Any further numbers are
        // skipped: for example, [13.4, 52.5, 34.0] keeps 13.4 and 52.5 and drops 34.0. An array
        // with fewer than two numbers leaves the missing coordinates unset.
        LOCATION_POINT lastValue = LOCATION_POINT.LONG;
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (lastValue == null) {
                jsonReader.skipValue();
                continue;
            }
            switch (lastValue){
                case LONG:
                    locationPoint.setLongitude(jsonReader.nextDouble());
                    lastValue = LOCATION_POINT.LAT;
                    break;
                case LAT:
                    locationPoint.setLatitude(jsonReader.nextDouble());
                    lastValue = null;
                    break;
            }
        }
        jsonReader.endArray();

        return locationPoint;
    }
}
