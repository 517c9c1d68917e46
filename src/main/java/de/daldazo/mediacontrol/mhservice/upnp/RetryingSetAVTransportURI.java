/*
 * Every attempt is a new callback that shares one AVTransportRetry, whose attempts counter and
 * cancelled flag carry state from one attempt to the next. Only the success or the final failure
 * goes to the retry's callback, and nothing is reported once the retry is cancelled.
 */
package de.daldazo.mediacontrol.mhservice.upnp;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.SetAVTransportURI;

/**
 * SetAVTransportURI on the MIB for one {@link MIBDevice.AVTransportRetry}: a refusal sends it
 * again (up to MAX_ATTEMPTS) unless the retry was cancelled by a newer request.
 */
public class RetryingSetAVTransportURI extends SetAVTransportURI {
    public final MIBDevice.AVTransportRetry retry;
    public final Service service;

    public RetryingSetAVTransportURI(MIBDevice.AVTransportRetry retry, Service service, String uri) {
        super(service, uri);
        this.retry = retry;
        this.service = service;
    }

    @Override
    public void success(ActionInvocation invocation) {
        // A late success of a cancelled request is dropped, so only the newest request reports.
        if (!retry.cancelled) {
            retry.callback.success(invocation);
        }
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if (retry.cancelled) {
            return;
        }
        // attempts counts failures: with MAX_ATTEMPTS at 3, the first and second failures resend
        // and the third reports, for three sends in all.
        if (++retry.attempts < MIBDevice.AVTransportRetry.MAX_ATTEMPTS) {
            retry.getDevice().execute(new RetryingSetAVTransportURI(retry, service, retry.uri));
        } else {
            retry.callback.failure(invocation, operation, defaultMsg);
        }
    }
}
