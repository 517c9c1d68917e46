/*
 * Turns jUPnP registry add and remove callbacks into connect and disconnect events for registered
 * listeners. Only devices the filter accepts are wrapped and stored in a map keyed by the native
 * device, and on removal the listeners get that same stored wrapper. Both callbacks are
 * synchronized on the instance, and that lock is what guards the map.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jupnp.model.meta.Device;
import org.jupnp.registry.DefaultRegistryListener;
import org.jupnp.registry.Registry;

public class RegistryListener extends DefaultRegistryListener {

    public final List<UpnpDeviceConnectivityListener> listeners = Collections.synchronizedList(new ArrayList<UpnpDeviceConnectivityListener>());

    public final UpnpDeviceFilter filter;

    public Map<Device, UpnpDevice> devicesByNative = new HashMap<>();

    @Override
    public synchronized void deviceAdded(Registry registry, Device device) {
        if (filter.accepts(device)) {
            UpnpDevice upnpDevice = new UpnpDevice(registry.getUpnpService(), device, null);
            devicesByNative.put(device, upnpDevice);
            // A synchronized list only guards single calls, so iterating must hold the list's own
            // lock.
            synchronized (listeners) {
                for (UpnpDeviceConnectivityListener listener : listeners) {
                    listener.onDeviceConnected(upnpDevice);
                }
            }
        }
    }

    @Override
    public synchronized void deviceRemoved(Registry registry, Device device) {
        // A device the filter rejected, or one already removed, yields null here, so no disconnect
        // goes out for it.
        UpnpDevice upnpDevice = devicesByNative.remove(device);
        if (upnpDevice != null) {
            synchronized (listeners) {
                for (UpnpDeviceConnectivityListener listener : listeners) {
                    listener.onDeviceDisconnected(upnpDevice);
                }
            }
        }
    }

    public RegistryListener(UpnpDeviceFilter filter, UpnpDeviceConnectivityListener... _listeners) {
        this.filter = filter;
        this.listeners.addAll(Arrays.asList(_listeners));
    }
}
