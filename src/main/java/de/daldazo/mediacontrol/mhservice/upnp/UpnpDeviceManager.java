/*
 * Tracks UPnP devices reported by the connectivity callbacks and reports them to one listener and,
 * for the available set, to the event bus. On connect, a device that passes the MIB checks and has
 * AV transport becomes mibDevice, and a query device becomes queryDevice. A device whose root has
 * the media-control type and which offers the identity service is subscribed to and, if it is not
 * local, pinged. Only identity events add to availableDevices, while disconnects remove devices
 * and stop their pingers. Connect, disconnect and identity events take effect only while enabled
 * is true, and state changes run under the instance's lock.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpSubscriptionCallback;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.connection.DeviceStatusServiceHelper;
import de.daldazo.mediacontrol.mhservice.event.AvailableDevicesChangedEvent;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jupnp.model.gena.CancelReason;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.RemoteDevice;

public class UpnpDeviceManager implements UpnpDeviceConnectivityListener, DevicePinger.PingErrorCallback, UpnpSubscriptionCallback {

    /**
     * Filled only by identity events in onEvent and emptied by disconnects, so a connection alone
     * never lists a device.
     */
    public final Set<UpnpDevice> availableDevices = new HashSet<>();
    public final Map<UpnpDevice, DevicePinger> devicePingers = new HashMap<>();

    /**
     * mibDevice and queryDevice mute each other: the listener hears about one only while the other
     * is null.
     */
    public MIBDevice mibDevice;
    public UpnpDevice queryDevice;

    /**
     * Fallback that keeps listener non-null, so callbacks need no null checks.
     */
    public final AvailableDevicesChangedListener noOpListener = new AvailableDevicesChangedListener() {
        @Override
        public void onAvailableDevicesChanged(List<UpnpDevice> availableDevicesList) {
        }

        @Override
        public void onMibDeviceChanged(MIBDevice mibDevice) {

        }

        @Override
        public void onDeviceUpdated(UpnpDevice upnpDevice) {

        }
    };

    public AvailableDevicesChangedListener listener = noOpListener;

    /**
     * When false, connect, disconnect and identity events are ignored, but setListener still
     * replays the state it holds.
     */
    public boolean enabled = true;

    @Override
    public synchronized void onDeviceDisconnected(UpnpDevice device) {
        if (enabled) {
            // The AV transport check is repeated here, so a MIB-like device without that service
            // leaves mibDevice untouched.
            if (isMibDevice(device) && device.hasService(MIBDevice.AVTRANSPORT_SERVICE_TYPE)) {
                mibDevice = null;
                if(null == queryDevice)
                {
                    listener.onMibDeviceChanged(null);
                }
            }
            if (isQueryDevice(device)) {
                queryDevice = null;
                if(null == mibDevice)
                {
                    listener.onDeviceUpdated(null);
                }
            }
            // Only devices added through identity events are in the set. Any pinger of the device
            // is stopped with the flag and then interrupted, so that a waiting thread wakes up and
            // sees the flag.
            boolean removed = availableDevices.remove(device);
            synchronized (this) {
                DevicePinger pinger = devicePingers.remove(device);
                if (pinger != null) {
                    pinger.running = false;
                    pinger.thread.interrupt();
                }
            }
            // Notifies only when the set actually changed, so disconnects of devices never seen in
            // an identity event stay silent.
            if (removed) {
                notifyAvailableDevicesChanged(availableDevices);
            }
        }
    }

    /**
     * All four checks must pass; the LocalDevice test comes first, so the RemoteDevice casts run
     * only for non-local devices.
     */
    public boolean isMibDevice(UpnpDevice device) {
        return !(device.device instanceof LocalDevice)
                && BelvaLinDevice.mediaRendererDeviceType.equals((((RemoteDevice) device.device).getType()))
                && "Volkswagen Infotainment".equals(((RemoteDevice) device.device).getDetails().getFriendlyName())
                && ((RemoteDevice) device.device).findService(DeviceStatusServiceHelper.SERVICE_TYPE) != null;
    }

    public boolean isQueryDevice(UpnpDevice device) {
        return !(device.device instanceof LocalDevice)
                && BelvaLinDevice.queryDeviceType.equals((((RemoteDevice) device.device).getType()))
                && "Device Query Service".equals(((RemoteDevice) device.device).getDetails().getFriendlyName())
                && ((RemoteDevice) device.device).findService(DeviceStatusServiceHelper.SERVICE_TYPE) != null;
    }

    @Override
    public void onDeviceConnected(UpnpDevice device) {
        synchronized (this) {
            if (enabled) {
                device.device.getDetails().getFriendlyName();
                // Branch order matters: a device passing the MIB test is never considered as the
                // query device or as a media-control device.
                if (isMibDevice(device) && device.hasService(MIBDevice.AVTRANSPORT_SERVICE_TYPE)) {
                    mibDevice = new MIBDevice(device);
                    if(null == queryDevice)
                    {
                        listener.onMibDeviceChanged(mibDevice);
                    }
                } else if(isQueryDevice(device)) {
                    queryDevice = device;
                    if(null == mibDevice)
                    {
                        listener.onDeviceUpdated(queryDevice);
                    }
                } else if(device.root.device.getType().equals(BelvaLinDevice.mediaControlDeviceType)) {
                    synchronized (this) {
                        if(device.hasService(IdentityService.UDA_SERVICE_TYPE)) {
                            // Identity events for this subscription come back through onEvent,
                            // which adds the device to availableDevices.
                            device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).subscribe(this);
                            if(!(device.device instanceof LocalDevice)) {
                                DevicePinger devicePinger = DevicePinger.startPinging(device, this);
                                devicePingers.put(device, devicePinger);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps a copy of the set so receivers cannot change it; the sticky post keeps the latest list
     * for subscribers that register later.
     */
    public final void notifyAvailableDevicesChanged(Set<UpnpDevice> devices) {
        ArrayList<UpnpDevice> list = new ArrayList<>(devices);
        List<UpnpDevice> unmodifiableList = Collections.unmodifiableList(list);
        listener.onAvailableDevicesChanged(unmodifiableList);
        AvailableDevicesChangedEvent event = new AvailableDevicesChangedEvent(unmodifiableList);
        MhEventBus.eventBus.postSticky(event);
    }

    /**
     * A null listener falls back to noOpListener; the new listener then receives the current set,
     * MIB device and query device right away.
     */
    public synchronized void setListener(AvailableDevicesChangedListener listener) {
        this.listener = listener == null ? noOpListener : listener;
        if (availableDevices.size() > 0) {
            notifyAvailableDevicesChanged(availableDevices);
        }
        if (mibDevice != null) {
            this.listener.onMibDeviceChanged(mibDevice);
        }
        if (queryDevice != null) {
            this.listener.onDeviceUpdated(queryDevice);
        }
    }

    @Override
    public synchronized void onEvent(UpnpDevice device, Map<String, Object> deviceProperties) {
        if(enabled) {
            // A repeated event for a known device leaves the set unchanged but still sends a
            // notification.
            availableDevices.add(device);
            notifyAvailableDevicesChanged(availableDevices);
        }
    }

    @Override
    public synchronized void onEstablished(UpnpDevice device) {
    }

    @Override
    public synchronized boolean onFailed(UpnpDevice device, String message) {
        return false;
    }

    @Override
    public synchronized boolean onEnded(UpnpDevice device, CancelReason reason) {
        return false;
    }

    @Override
    public synchronized void onEventsMissed(UpnpDevice device, int statusCode) {
    }

    /**
     * Removes the pinger's map entry, then removes the device from the registry.
     */
    @Override
    public synchronized void onPingError(UpnpDevice device) {
        devicePingers.remove(device);
        device.removeFromRegistry();
    }
}
