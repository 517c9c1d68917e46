/*
 * Binds the albumArtURI property name to a URI formatted from a pattern, host and port.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

public class AlbumArtDynamicProperty extends UpnpURIPatternDynamicProperty
{
    public AlbumArtDynamicProperty(String uriPattern, String host, int port)
    {
        super("albumArtURI", uriPattern, host, port);
    }
}
