/*
 * Event carrying a snapshot of UPnP devices. The constructor copies the caller's list and wraps
 * the copy read-only, so later changes to the caller's list do not show in the event.
 */
package de.daldazo.mediacontrol.mhservice.event;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvailableDevicesChangedEvent implements BelvaLinEvent {

    public List<UpnpDevice> devices;

    public AvailableDevicesChangedEvent(List<UpnpDevice> devices) {
        // A null argument throws NullPointerException from the ArrayList copy.
        this.devices = Collections.unmodifiableList(new ArrayList<>(devices));
    }

    @Override
    public String toString() {
        return "AvailableDevicesChangedEvent{" +
                "devicesList=" + devices +
                '}';
    }
}
