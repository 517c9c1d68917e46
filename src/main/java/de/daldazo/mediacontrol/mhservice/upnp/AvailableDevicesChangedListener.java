package de.daldazo.mediacontrol.mhservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.List;

/**
 * Receives the UPnP devices found on the Wi-Fi: the media-control devices that answered, the MIB
 * (head unit renderer) and the query device. A null argument means the device is gone.
 */
public interface AvailableDevicesChangedListener {
    void onAvailableDevicesChanged(List<UpnpDevice> devices);

    void onMibDeviceChanged(MIBDevice device);

    void onDeviceUpdated(UpnpDevice device);
}
