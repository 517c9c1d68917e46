/*
 * Callback interface for connection events: received service beacon data and changes in the
 * connected state.
 */
package de.daldazo.mediacontrol.mhservice;

import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;

public interface ConnectionStatusChangedListener {

    void onServiceBeaconReceived(ServiceBeaconData serviceBeaconData);

    void onConnectionStatusChanged(final boolean connected);

}
