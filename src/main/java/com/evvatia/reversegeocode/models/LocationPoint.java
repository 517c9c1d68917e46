package com.evvatia.reversegeocode.models;

/**
 * One position of a ring: longitude and latitude in degrees.
 */
public class LocationPoint {
    public double latitude;
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
