package com.evvatia.reversegeocode.models;

import java.util.List;

/**
 * The rings of one geometry, one PolygonSet per ring.
 */
public class Coordinates {
    public List<PolygonSet> polygonsetList;

    public List<PolygonSet> getPolygonsetList() {
        return polygonsetList;
    }

    public void setPolygonsetList(List<PolygonSet> polygonsetList) {
        this.polygonsetList = polygonsetList;
    }
}
