/*
 * Event carrying a DIDL item to set as the transport URI, with success and failure callbacks. The
 * handled flag starts false and is public, so receivers can set it.
 */
package de.daldazo.mediacontrol.mhservice.upnp.avtransport.support;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

/**
 * Event requesting that the given item be set as the AVTransport URI.
 */
public class SetAVTransportURIRequestEvent implements BelvaLinEvent {
    public DidlItem item;
    public Runnable successCallback;
    public Runnable failureCallback;
    public boolean handled = false;

    public SetAVTransportURIRequestEvent(DidlItem item, Runnable successCallback, Runnable failureCallback) {
        this.item = item;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }
}
