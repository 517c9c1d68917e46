/*
 * Route setting and option callbacks, each flagged with isInitial.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMibRouteSettingsChangedListener {
    void routeSettingChanged(boolean isInitial);

    void routeOptionChanged(boolean isInitial);
}
