/*
 * Holds a mutable nav location listener and no other state.
 */
package de.daldazo.mediacontrol.common.vehicledata.waiter;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibNavLocationReceivedListener;

public class GetNavLocationResultWaiter {
    public OnMibNavLocationReceivedListener listener;
}
