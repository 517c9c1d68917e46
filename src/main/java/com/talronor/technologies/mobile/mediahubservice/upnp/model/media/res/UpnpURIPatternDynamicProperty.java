/*
 * Adds jUPnP's UPNP namespace marker interface to a URI pattern property and passes every argument
 * through to the parent unchanged.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

import org.jupnp.support.model.DIDLObject;

public class UpnpURIPatternDynamicProperty extends URIPatternDynamicProperty implements DIDLObject.Property.UPNP.NAMESPACE
{
    public UpnpURIPatternDynamicProperty(String namespace, String uriPattern, String host, int port)
    {
        super(namespace, uriPattern, host, port);
    }
}
