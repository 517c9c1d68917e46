/*
 * Listens to both the wifi connection manager and the UPnP device manager, caches the latest wifi
 * status, beacon, device list, MIB device and UPnP device, and fans each event out to its own set
 * of listeners. Every incoming callback only schedules a runnable on
 * RseApplication.uiThreadRunner. That runnable updates the cache and notifies listeners while
 * holding the lock of the matching listener set. Newly added listeners get the cached state
 * replayed, so late subscribers catch up. A received beacon attaches this object to the device
 * manager, and losing wifi detaches it and empties the device list.
 */
package de.daldazo.mediacontrol.mhservice;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconData;
import de.daldazo.mediacontrol.mhservice.upnp.AvailableDevicesChangedListener;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.UpnpDeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class WifiAndUpnpEventsAggregator implements
        ConnectionStatusChangedListener,
        AvailableDevicesChangedListener {
    /**
     * Last list passed to onAvailableDevicesChanged; replaced and read only while holding the
     * devicesListeners lock.
     */
    public final List<UpnpDevice> devices = new ArrayList<UpnpDevice>();
    public final WifiConnectionManager wifiManager;
    public final UpnpDeviceManager upnpDeviceManager;
    /**
     * Its monitor also guards wifiEnabled and beaconData, which are written only inside blocks
     * synchronized on this set.
     */
    public Set<ConnectionStatusChangedListener> connectionListeners = new ConcurrentSet<ConnectionStatusChangedListener>();
    public Set<AvailableDevicesChangedListener> devicesListeners = new ConcurrentSet<AvailableDevicesChangedListener>();
    /**
     * Null until the first status arrives; while null, addConnectionListener replays neither
     * status nor beacon.
     */
    public Boolean wifiEnabled = null;
    public ServiceBeaconData beaconData = null;
    public MIBDevice mibDevice = null;
    public UpnpDevice upnpDevice = null;

    public WifiAndUpnpEventsAggregator(WifiConnectionManager wifiManager,
                                       UpnpDeviceManager upnpDeviceManager) {
        this.wifiManager = wifiManager;
        this.upnpDeviceManager = upnpDeviceManager;
    }

    /**
     * Adds the listener, then replays the known wifi status and, only when a status is known, the
     * last beacon.
     */
    public void addConnectionListener(ConnectionStatusChangedListener listener) {
        connectionListeners.add(listener);
        synchronized (connectionListeners) {
            Boolean wifiEnabled = this.wifiEnabled;
            if (wifiEnabled != null) {
                listener.onConnectionStatusChanged(wifiEnabled);
                final ServiceBeaconData beaconData = this.beaconData;
                if (beaconData != null) {
                    listener.onServiceBeaconReceived(beaconData);
                }
            }
        }
    }

    /**
     * Replays cached device state to a listener that is not yet registered and adds it only
     * afterwards, so it is not notified twice during its own replay. An empty device list is not
     * replayed.
     */
    public void addDevicesListener(AvailableDevicesChangedListener listener) {
        synchronized (devicesListeners) {
            if (!devicesListeners.contains(listener)) {
                // A copy, so later clear and addAll on devices cannot change what this listener
                // received.
                final List<UpnpDevice> localDevices = Collections.unmodifiableList(new ArrayList<UpnpDevice>(
                        devices));
                final MIBDevice mibDevice = this.mibDevice;
                // A known MIB device takes precedence, and the UPnP device is replayed only when
                // no MIB device is cached.
                if (mibDevice != null) {
                    listener.onMibDeviceChanged(mibDevice);
                } else {
                    final UpnpDevice upnpDevice = this.upnpDevice;
                    if (upnpDevice != null) {
                        listener.onDeviceUpdated(upnpDevice);
                    }
                }
                if (localDevices.size() > 0) {
                    listener.onAvailableDevicesChanged(localDevices);
                }
                devicesListeners.add(listener);
            }
        }
    }

    @Override
    public synchronized void onServiceBeaconReceived(final ServiceBeaconData beaconData) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (connectionListeners) {
                    WifiAndUpnpEventsAggregator.this.beaconData = beaconData;
                    for (ConnectionStatusChangedListener listener : connectionListeners) {
                        listener.onServiceBeaconReceived(beaconData);
                    }
                }

                // Attaching here means device-manager callbacks reach this object only after a
                // beacon has been received.
                upnpDeviceManager.setListener(WifiAndUpnpEventsAggregator.this);
            }
        });
    }

    @Override
    public synchronized void onConnectionStatusChanged(final boolean enabled) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (connectionListeners) {
                    wifiEnabled = enabled;
                    if (!enabled) {
                        beaconData = null;
                        upnpDeviceManager.setListener(null);
                        // The empty list goes through onAvailableDevicesChanged, so it is
                        // scheduled on the runner like any other device update.
                        onAvailableDevicesChanged(Collections.<UpnpDevice>emptyList());
                    }
                    for (ConnectionStatusChangedListener listener : connectionListeners) {
                        listener.onConnectionStatusChanged(enabled);
                    }
                }
            }
        });
    }

    @Override
    public synchronized void onAvailableDevicesChanged(final List<UpnpDevice> devices) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (devicesListeners) {
                    // Replaces the cache wholesale, but listeners are handed the caller's list
                    // rather than the cached copy.
                    WifiAndUpnpEventsAggregator.this.devices.clear();
                    WifiAndUpnpEventsAggregator.this.devices.addAll(devices);
                    for (AvailableDevicesChangedListener listener : devicesListeners) {
                        listener.onAvailableDevicesChanged(devices);
                    }
                }
            }
        });
    }

    @Override
    public synchronized void onMibDeviceChanged(final MIBDevice device) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (devicesListeners) {
                    // Replaced only by another call to this method, so a cached MIB device stays
                    // in place across later device updates.
                    mibDevice = device;
                    for (AvailableDevicesChangedListener listener : devicesListeners) {
                        listener.onMibDeviceChanged(device);
                    }
                }
            }
        });
    }

    @Override
    public synchronized void onDeviceUpdated(final UpnpDevice updatedDevice) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (devicesListeners) {
                    // Replayed by addDevicesListener only when no MIB device is cached.
                    upnpDevice = updatedDevice;
                    for (AvailableDevicesChangedListener listener : devicesListeners) {
                        listener.onDeviceUpdated(updatedDevice);
                    }
                }
            }
        });
    }
}
