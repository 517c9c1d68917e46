/*
 * Adapts jUPnP's Seek action callback so that the seek result reaches a
 * MIBDeviceExecutionCallback, the same interface used by the MIB's other actions. The object only
 * describes the action and its reporting; a control point must still run it, for example through
 * MIBDevice.execute.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.Seek;
import org.jupnp.support.model.SeekMode;

/**
 * Seek on the MIB's AVTransport, reported to a {@link MIBDeviceExecutionCallback}.
 */
public class MIBDeviceSeek extends Seek {
    public final MIBDevice device;
    public final MIBDeviceExecutionCallback callback;

    public MIBDeviceSeek(MIBDevice device, Service service, SeekMode mode, String target, MIBDeviceExecutionCallback callback) {
        super(service, mode, target);
        this.device = device;
        this.callback = callback;
    }

    @Override
    public void success(ActionInvocation invocation) {
        callback.success(invocation);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // Failures are passed through unchanged, and a seek is never retried.
        callback.failure(invocation, operation, defaultMsg);
    }
}
