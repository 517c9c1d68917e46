/*
 * Default UpnpSubscriptionCallback: the three notification methods do nothing, and onFailed and
 * onEnded return true, so unless overridden neither a failed nor an ended subscription removes the
 * device from the registry.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.device;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.Map;

import org.jupnp.model.gena.CancelReason;

public class UpnpSubscriptionCallbackAdapter implements UpnpSubscriptionCallback
{
    @Override
    public void onEstablished(UpnpDevice device)
    {

    }

    @Override
    public void onEvent(UpnpDevice device, Map<String, Object> data)
    {

    }

    @Override
    public void onEventsMissed(UpnpDevice device, int numberOfMissedEvents)
    {

    }

    @Override
    public boolean onFailed(UpnpDevice device, String message)
    {
        return true;
    }

    @Override
    public boolean onEnded(UpnpDevice device, CancelReason reason)
    {
        return true;
    }
}
