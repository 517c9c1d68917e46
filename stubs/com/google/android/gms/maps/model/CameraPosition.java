// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target; this.zoom = zoom; this.tilt = tilt; this.bearing = bearing;
    }

    public static Builder builder() { return new Builder(); }
    public static Builder builder(CameraPosition position) { return new Builder(position); }

    public static final class Builder {
        private LatLng target = new LatLng(0, 0);
        private float zoom, tilt, bearing;

        public Builder() {}
        public Builder(CameraPosition p) { target = p.target; zoom = p.zoom; tilt = p.tilt; bearing = p.bearing; }

        public final Builder target(LatLng target) { this.target = target; return this; }
        public final Builder zoom(float zoom) { this.zoom = zoom; return this; }
        public final Builder tilt(float tilt) { this.tilt = tilt; return this; }
        public final Builder bearing(float bearing) { this.bearing = bearing; return this; }
        public final CameraPosition build() { return new CameraPosition(target, zoom, tilt, bearing); }
    }
}
