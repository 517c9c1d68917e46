/*
 * Default UpnpActionCallback whose onSuccess does nothing and whose onFailure returns true, so
 * unless overridden an action failure never removes the device from the registry.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.device;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.Map;

import org.jupnp.model.types.ServiceType;

public class UpnpActionCallbackAdapter implements UpnpActionCallback
{
    @Override
    public void onSuccess(UpnpDevice device, ServiceType serviceType, Map<String, Object> data)
    {

    }

    @Override
    public boolean onFailure(UpnpDevice device, ServiceType serviceType, String error)
    {
        return true;
    }
}
