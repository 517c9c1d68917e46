/*
 * Callback passing altitude as a boxed Integer, so null is representable.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnVehicleAltitudeChangedListener {
    void altitudeChanged(Integer altitude);
}
