/*
 * Event wrapping one ServiceBeaconData value for subscribers. The reference is kept as given, so
 * changes made later to that object show through the event.
 */
package de.daldazo.mediacontrol.mhservice.event;

import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;

public class ServiceBeaconDataChangedEvent implements BelvaLinEvent {
    public ServiceBeaconData serviceBeaconData;

    public ServiceBeaconDataChangedEvent(ServiceBeaconData serviceBeaconData) {
        this.serviceBeaconData = serviceBeaconData;
    }

    @Override
    public String toString() {
        return "ServiceBeaconDataChangedEvent{" +
                "mServiceBeaconData=" + serviceBeaconData +
                '}';
    }
}
