/*
 * Position callbacks: loss of position, a new LatLng, or a float bearing.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import com.google.android.gms.maps.model.LatLng;

public interface OnVehiclePositionChangedListener {
    void positionLost();

    void positionChanged(LatLng position);

    void bearingChanged(float bearing);
}
