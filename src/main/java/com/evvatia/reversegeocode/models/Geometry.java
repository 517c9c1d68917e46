package com.evvatia.reversegeocode.models;

/**
 * A country's outline: its type ("Polygon" or "MultiPolygon") and its rings.
 */
public class Geometry {
    public String type;
    public Coordinates coordinates;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }
}
