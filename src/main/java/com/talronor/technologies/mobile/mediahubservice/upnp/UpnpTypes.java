/*
 * Shared UDA device types for media servers and media renderers, built once as interface
 * constants.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import org.jupnp.model.types.UDADeviceType;

public interface UpnpTypes {
    public static final UDADeviceType MEDIA_SERVER = new UDADeviceType("MediaServer");

    public static final UDADeviceType MEDIA_RENDERER = new UDADeviceType("MediaRenderer");

}
