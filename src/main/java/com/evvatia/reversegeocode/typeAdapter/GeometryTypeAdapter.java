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
 * array nesting. Each entry of "coordinates" becomes one PolygonSet.
 */
public class GeometryTypeAdapter extends TypeAdapter<Geometry> {

    public enum LOCATION_POINT {
        LONG,
        LAT
    }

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
            switch (nextName) {
                case "type":
                    geometry.setType(jsonReader.nextString());
                    break;
                case "coordinates":
                    // The "type" key must come before "coordinates", because its value decides how
                    // deeply the coordinate arrays are nested. Any type string other than
                    // "Polygon" is read as MULTIPOLYGON.
                    TYPE type = geometry.getType().equals("Polygon") ? TYPE.POLYGON : TYPE.MULTIPOLYGON;
                    geometry.setCoordinates(readCoordinates(jsonReader, type));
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
            polygonSets.add(readPolygonSet(jsonReader, type));
        }
        jsonReader.endArray();
        coordinates.setPolygonsetList(polygonSets);

        return coordinates;
    }

    private PolygonSet readPolygonSet(JsonReader jsonReader, TYPE type) throws IOException {
        PolygonSet polygonSet = new PolygonSet();
        List<LocationPoint> pointList = new ArrayList<>();

        // For MULTIPOLYGON an entry looks like [[[lon, lat], ...]], so one extra array is opened
        // here and closed after the points.
        if (type == TYPE.MULTIPOLYGON) {
            jsonReader.beginArray();
        }

        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            pointList.add(readLocationPoint(jsonReader));
        }
        if (type == TYPE.MULTIPOLYGON) {
            jsonReader.endArray();
        }
        jsonReader.endArray();

        polygonSet.setPolygonList(pointList);

        return polygonSet;
    }

    private LocationPoint readLocationPoint(JsonReader jsonReader) throws IOException {
        LocationPoint locationPoint = new LocationPoint();

        // Each position is read as longitude first, then latitude.
        LOCATION_POINT lastValue = LOCATION_POINT.LONG;
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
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
