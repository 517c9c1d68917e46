// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title, snippet;
    float anchorU = 0.5f, anchorV = 1f, alpha = 1f;
    boolean visible = true, flat;

    public final MarkerOptions position(LatLng position) { this.position = position; return this; }
    public final MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public final MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public final MarkerOptions title(String title) { this.title = title; return this; }
    public final MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public final MarkerOptions visible(boolean visible) { this.visible = visible; return this; }
    public final MarkerOptions flat(boolean flat) { this.flat = flat; return this; }
    public final MarkerOptions alpha(float alpha) { this.alpha = alpha; return this; }
    public final LatLng getPosition() { return position; }
    public final String getTitle() { return title; }
    public final String getSnippet() { return snippet; }
    public final BitmapDescriptor getIcon() { return icon; }
    public final boolean isVisible() { return visible; }
    public final float getAlpha() { return alpha; }
}
