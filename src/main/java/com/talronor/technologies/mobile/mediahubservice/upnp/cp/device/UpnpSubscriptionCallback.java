package com.talronor.technologies.mobile.mediahubservice.upnp.cp.device;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.Map;

import org.jupnp.model.gena.CancelReason;

/**
 * Receives GENA subscription events for one device. The return values of onFailed and onEnded
 * decide whether the device is removed from the registry.
 */
public interface UpnpSubscriptionCallback
{
    void onEstablished(UpnpDevice device);
    void onEvent(UpnpDevice device, Map<String, Object> data);
    void onEventsMissed(UpnpDevice device, int numberOfMissedEvents);

    /**
     * @return true, if this failure is handled. If false - {@code removeFromRegistry()} is called on the device.
     */
    boolean onFailed(UpnpDevice device, String message);

    /**
     * @return true, if this end is handled. If false - {@code removeFromRegistry()} is called on the device.
     */
    boolean onEnded(UpnpDevice device, CancelReason reason);
}
