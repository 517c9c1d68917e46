/*
 * Geocoding callbacks delivering resolved Address objects and a separate completion signal.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import android.location.Address;

public interface OnGeocoderResultListener {
    void addressResolved(Address address);

    void geocodingFinished();
}
