/*
 * A DIDL resource whose URL is filled in from a format pattern once the serving host and port are
 * known. Until recordAccess runs, url is null and getValue reports the wildcard URL.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpAccessDataDispatcher;

import java.util.Locale;

import org.jupnp.support.model.Res;

public class DynamicResource extends Res implements HttpAccessDataDispatcher
{
    public String urlPattern;
    public String url;


    public DynamicResource(String protocolInfo, String urlPattern, Long size, String duration)
    {
        super(protocolInfo, size, duration, null, null);
        this.urlPattern = urlPattern;
    }

    @Override
    public void recordAccess(String host, int port)
    {
        this.url = String.format(Locale.US, urlPattern, host, port);
    }

    @Override
    public String getValue()
    {
        return url == null ? "http://*:*/*" : url;
    }


}
