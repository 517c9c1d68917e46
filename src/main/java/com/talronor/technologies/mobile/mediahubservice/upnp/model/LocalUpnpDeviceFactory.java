package com.talronor.technologies.mobile.mediahubservice.upnp.model;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDADeviceType;

public class LocalUpnpDeviceFactory
{
	/**
	 * UDA device type "MediaServer", used to recognise the media server device.
	 */
	public static final DeviceType MEDIA_SERVER_TYPE = new UDADeviceType("MediaServer");
}
