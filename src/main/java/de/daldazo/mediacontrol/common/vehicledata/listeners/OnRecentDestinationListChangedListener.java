package de.daldazo.mediacontrol.common.vehicledata.listeners;

import android.location.Address;

import java.util.List;

/**
 * Callback passing the recent destinations as a list of Address objects.
 */
public interface OnRecentDestinationListChangedListener {
    void recentDestinationsChanged(List<Address> addressList);
}
