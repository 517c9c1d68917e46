/*
 * Holds the UDA MediaServer device type as a shared constant.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp.model;

import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.UDADeviceType;

public class LocalUpnpDeviceFactory
{
	public static final DeviceType MEDIA_SERVER_TYPE = new UDADeviceType("MediaServer");
}
