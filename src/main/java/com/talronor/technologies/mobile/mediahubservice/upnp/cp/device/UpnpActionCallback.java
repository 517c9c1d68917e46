package com.talronor.technologies.mobile.mediahubservice.upnp.cp.device;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.Map;

import org.jupnp.model.types.ServiceType;

/**
 * Receives results of a UPnP action invoked through UpnpServiceHandler.invoke. The return value of
 * onFailure decides whether the device stays registered.
 */
public interface UpnpActionCallback
{
    void onSuccess(UpnpDevice device, ServiceType serviceType, Map<String, Object> data);
    /**
     * @return true, if this failure is handled. If false - {@code removeFromRegistry()} is called on the device.
     */
    boolean onFailure(UpnpDevice device, ServiceType serviceType, String error);
}
