// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean zoomControlsEnabled = true, compassEnabled = true, zoomGesturesEnabled = true, rotateGesturesEnabled = true;

    public final void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public final void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public final void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
    public final void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
}
