/*
 * Invokes actions on one service of one UpnpDevice and subscribes to its events, both through the
 * device's jUPnP control point. invoke() and subscribe() wrap the caller's callback in an inner
 * ActionCallback or SubscriptionCallback that reads the handler's device and service; the
 * subscription callback also merges each event into the shared currentValues map. jUPnP values are
 * unwrapped into plain name-to-value maps before the caller sees them, and each failure or end
 * that the caller's callback reports as unhandled leads to device.removeFromRegistry().
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.cp.device;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

import org.jupnp.controlpoint.ActionCallback;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.controlpoint.SubscriptionCallback;
import org.jupnp.model.action.ActionArgumentValue;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.gena.CancelReason;
import org.jupnp.model.gena.GENASubscription;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Action;
import org.jupnp.model.meta.Service;
import org.jupnp.model.state.StateVariableValue;

// TODO: Synchronization between action execution and subscription missed events ?
public class UpnpServiceHandler
{
    public final UpnpDevice device;
    public final Service service;

    /**
     * Holds the last value seen for each state variable across all events. Entries are added or
     * overwritten, and removed when an event reports a null value. It is a ConcurrentHashMap, so
     * it may be read while event callbacks write it.
     */
    public final Map<String, Object> currentValues = new ConcurrentHashMap<>();

    public UpnpServiceHandler(UpnpDevice device, Service service)
    {
        this.device = device;
        this.service = service;
    }

    /**
     * Returns a read-only view rather than a copy, so values from later events show through it
     * while callers cannot change the cache.
     */
    public Map<String, Object> getCurrentValues()
    {
        return Collections.unmodifiableMap(currentValues);
    }

    /**
     * When the service has no action of that name, the failure goes to callback.onFailure on the
     * calling thread and null is returned, so callback must not be null. A null inputs map sends
     * the invocation with no arguments set. Otherwise the outcome arrives later through
     * ServiceActionCallback.
     */
    @SuppressWarnings("unchecked")
    public Future invoke(String methodName, Map<String, Object> inputs, UpnpActionCallback callback)
    {
        Action action = service.getAction(methodName);
        if (action == null)
        {
            if (!callback.onFailure(device, service.getServiceType(), "No such method!"))
                device.removeFromRegistry();

            return null;
        }

        ActionInvocation actionInvocation = new ActionInvocation(action);
        if (inputs != null)
        {
            for (Map.Entry<String, Object> entry : inputs.entrySet())
            {
                actionInvocation.setInput(entry.getKey(), entry.getValue());
            }
        }

        ControlPoint controlPoint = device.upnpService.getControlPoint();
        ServiceActionCallback actionCallback = new ServiceActionCallback(actionInvocation, callback);
        return controlPoint.execute(actionCallback);
    }

    /**
     * Hands the subscription to the control point and returns its callback object as the caller's
     * handle; establishment, events and failures all arrive through callback.
     */
    public ServiceSubscriptionCallback subscribe(UpnpSubscriptionCallback callback)
    {
        ControlPoint controlPoint = device.upnpService.getControlPoint();
        ServiceSubscriptionCallback subscriptionCallback = new ServiceSubscriptionCallback(service, callback);
        controlPoint.execute(subscriptionCallback);
        return subscriptionCallback;
    }

    public class ServiceSubscriptionCallback extends SubscriptionCallback
    {
        public final UpnpSubscriptionCallback callback;

        public ServiceSubscriptionCallback(Service service, UpnpSubscriptionCallback callback)
        {
            super(service);
            this.callback = callback;
        }

        @Override
        public void established(GENASubscription subscription)
        {
            callback.onEstablished(device);
        }

        @Override
        public void ended(GENASubscription subscription, CancelReason reason, UpnpResponse responseStatus)
        {
            // A false return from onEnded means the caller did not handle the end, so the device
            // is dropped from the registry.
            if (!callback.onEnded(device, reason))
                device.removeFromRegistry();
        }

        @Override
        public void eventReceived(GENASubscription subscription)
        {
            // Events carry jUPnP StateVariableValue wrappers; only the unwrapped values are kept,
            // keyed by variable name.
            Map<String, StateVariableValue> values = subscription.getCurrentValues();
            Map<String, Object> converted = new HashMap<>(values.size());
            for (Map.Entry<String, StateVariableValue> pair : values.entrySet())
            {
                converted.put(pair.getKey(), pair.getValue().getValue());
            }

            // ConcurrentHashMap rejects null values, so a null value removes the key instead.
            // Example: an event of {Volume=20, Mute=null} stores Volume=20 and drops Mute, while
            // the caller still receives both keys in converted.
            for (Map.Entry<String, Object> pair : converted.entrySet())
            {
                if (pair.getValue() != null)
                    currentValues.put(pair.getKey(), pair.getValue());
                else
                    currentValues.remove(pair.getKey());
            }
            // Runs after the merge, so getCurrentValues() already includes this event when onEvent
            // is called.
            callback.onEvent(device, converted);
        }

        @Override
        public void eventsMissed(GENASubscription subscription, int numberOfMissedEvents)
        {
            callback.onEventsMissed(device, numberOfMissedEvents);
        }

        @Override
        public void failed(GENASubscription subscription, UpnpResponse responseStatus, Exception exception, String defaultMessage)
        {
            // As with onEnded, a false return removes the device from the registry; only
            // defaultMessage is passed on, not the status or exception.
            if (!callback.onFailed(device, defaultMessage))
                device.removeFromRegistry();
        }
    }

    public class ServiceActionCallback extends ActionCallback
    {
        public final UpnpActionCallback callback;

        public ServiceActionCallback(ActionInvocation actionInvocation, UpnpActionCallback callback)
        {
            super(actionInvocation);
            this.callback = callback;
        }

        @Override
        public void success(ActionInvocation invocation)
        {
            // Output arguments whose value object is null are skipped, so the caller's map lacks
            // those names rather than holding null.
            Map<String, ActionArgumentValue> values = invocation.getOutputMap();
            Map<String, Object> converted = new HashMap<>(values.size());
            for (Map.Entry<String, ActionArgumentValue> pair : values.entrySet())
            {
               if (pair.getValue() != null)
                converted.put(pair.getKey(), pair.getValue().getValue());
            }

            callback.onSuccess(device, service.getServiceType(), converted);
        }

        @Override
        public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMessage)
        {
            // Same rule as a missing action in invoke(): a false return from onFailure removes the
            // device from the registry.
            if (!callback.onFailure(device, service.getServiceType(), defaultMessage))
                device.removeFromRegistry();
        }
    }
}
