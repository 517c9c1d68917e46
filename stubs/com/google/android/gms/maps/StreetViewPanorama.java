// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

/** Has no imagery: a position that is set is kept, but no panorama is ever found there. */
public class StreetViewPanorama {
    public LatLng position;
    public boolean zoomGesturesEnabled = true, panningGesturesEnabled = true, userNavigationEnabled = true;

    public void setZoomGesturesEnabled(boolean enabled) { zoomGesturesEnabled = enabled; }
    public void setPanningGesturesEnabled(boolean enabled) { panningGesturesEnabled = enabled; }
    public void setUserNavigationEnabled(boolean enabled) { userNavigationEnabled = enabled; }
    public void setPosition(LatLng position) { this.position = position; }
    public void setPosition(LatLng position, int radius) { this.position = position; }
    public StreetViewPanoramaLocation getLocation() { return null; }
}
