/*
 * A resource that copies protocol info, size, duration and bitrate from another Res and reports
 * its own url field as its value. The two constants join a fixed scheme prefix and a query key
 * with the uuid: and ContentDirectory service ID text percent-encoded by Uri.encode.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res;

import android.net.Uri;

import app.text.TextHelper;

import org.jupnp.support.model.Res;

public class PlayContainerResource extends Res
{
    public static final String PLAY_CONTAINER_PREFIX = TextHelper.builder("dlna-playcontainer://").append(Uri.encode("uuid:")).toString();
    public static final String SERVICE_ID_QUERY = TextHelper.builder("?sid=").append(Uri.encode("urn:schemas-upnp-org:serviceId:ContentDirectory")).toString();

    public String url;

    static
    {
        Uri.encode("uuid:");
        Uri.encode("urn:schemas-upnp-org:serviceId:ContentDirectory");
    }


    public PlayContainerResource(Res res)
    {
        // The source's value is not copied, so getValue returns null until url is assigned.
        super(res.getProtocolInfo(), res.getSize(), res.getDuration(), res.getBitrate(), null);
    }

    @Override
    public String getValue()
    {
        return url;
    }
}
