/*
 * Wraps a jUPnP DIDL property that starts with a given value and an empty attribute list, and
 * keeps the host and port it was last given. recordAccess here only overwrites those two fields,
 * while subclasses also rebuild the value.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpAccessDataDispatcher;

import java.util.ArrayList;

import org.jupnp.support.model.DIDLObject;

public class DynamicProperty<V> extends DIDLObject.Property<V>
    implements HttpAccessDataDispatcher
{
    public String host;

    public int port;

    public DynamicProperty(V value, String namespace, String host, int port)
    {
        super(value, namespace, new ArrayList<>());
        this.host = host;
        this.port = port;
    }

    @Override
    public void recordAccess(String host, int port)
    {
        this.host = host;
        this.port = port;
    }
}
