// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private static int nextId;
    private final GoogleMap map;
    private final String id = "m" + nextId++;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private final String snippet;
    private boolean visible;
    private float rotation, alpha;
    private Object tag;

    /**
     * Only position, icon, title, snippet, visibility and alpha are taken from the options. Their
     * anchor and flat setting are dropped, while the SDK marker keeps and draws with both.
     */
    public Marker(GoogleMap map, MarkerOptions o) {
        this.map = map; position = o.position; icon = o.icon; title = o.title; snippet = o.snippet;
        visible = o.visible; alpha = o.alpha;
    }

    public final void remove() { map.markers.remove(this); }
    public final String getId() { return id; }
    public final void setPosition(LatLng position) { this.position = position; }
    public final LatLng getPosition() { return position; }
    public final void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public final BitmapDescriptor getIcon() { return icon; }
    public final void setTitle(String title) { this.title = title; }
    public final String getTitle() { return title; }
    public final String getSnippet() { return snippet; }
    public final void setVisible(boolean visible) { this.visible = visible; }
    public final boolean isVisible() { return visible; }
    public final void setRotation(float rotation) { this.rotation = rotation; }
    public final float getRotation() { return rotation; }
    public final void setAlpha(float alpha) { this.alpha = alpha; }
    public final float getAlpha() { return alpha; }
    public final void setTag(Object tag) { this.tag = tag; }
    public final Object getTag() { return tag; }
}
