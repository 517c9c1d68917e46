package de.daldazo.mediacontrol.mhservice.upnp;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;

/**
 * Result of an action sent to the MIB device through {@link MIBDevice#execute}.
 */
public interface MIBDeviceExecutionCallback {
    void success(ActionInvocation invocation);

    void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
