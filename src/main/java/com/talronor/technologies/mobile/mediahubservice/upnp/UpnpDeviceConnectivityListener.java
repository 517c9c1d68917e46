/*
 * Receives devices as they are accepted into, or removed from, the tracked set.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

public interface UpnpDeviceConnectivityListener {
    void onDeviceConnected(UpnpDevice device);

    void onDeviceDisconnected(UpnpDevice device);
}
