/*
 * Plain holder for an ordered list of LocationPoint values; the public field, the getter and the
 * setter all share the same list.
 */
package com.evvatia.reversegeocode.models;

import java.util.List;

public class PolygonSet {
    public List<LocationPoint> polygonList;

    public List<LocationPoint> getPolygonList() {
        return polygonList;
    }

    public void setPolygonList(List<LocationPoint> polygonList) {
        this.polygonList = polygonList;
    }
}
