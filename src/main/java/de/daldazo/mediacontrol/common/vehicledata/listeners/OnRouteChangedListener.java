/*
 * Route callbacks: a reset with no data, or a new destination Address.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import android.location.Address;

public interface OnRouteChangedListener {
    void routeReset();
    void destinationChanged(Address address);

}
