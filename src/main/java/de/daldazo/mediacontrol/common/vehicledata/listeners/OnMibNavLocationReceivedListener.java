/*
 * Callback passing a location with longitude first, then latitude.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMibNavLocationReceivedListener {
    void navLocationReceived(double longitude, double latitude);
}
