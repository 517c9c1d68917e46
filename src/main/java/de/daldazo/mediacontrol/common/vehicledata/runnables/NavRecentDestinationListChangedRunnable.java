/*
 * Hands a list of recent destination addresses to listeners. Unlike the other runnables here, the
 * field is public and not final, so it can be replaced after construction and before dispatch.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import android.location.Address;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRecentDestinationListChangedListener;

import java.util.Collection;
import java.util.List;

public class NavRecentDestinationListChangedRunnable extends AbstractVehicleDataRunnable<OnRecentDestinationListChangedListener> {

    public List<Address> addresses;

    public NavRecentDestinationListChangedRunnable(List<Address> addresses) {
        super(true);
        this.addresses = addresses;
    }

    @Override
    public final void notifyListeners(Collection<OnRecentDestinationListChangedListener> listeners) {
        for (OnRecentDestinationListChangedListener listener : listeners) {
            if (listener != null) {
                // Every listener receives the same list instance, not a copy, so a listener that
                // changes it affects the listeners after it.
                listener.recentDestinationsChanged(addresses);
            }
        }

    }
}
