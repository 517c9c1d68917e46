/*
 * Callback passing route distance and time as plain int values.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnRouteInfoChangedListener {
    void routeInfoChanged(int distance, int time);
}
