/*
 * Orders UPnP devices so that local devices come first and the rest follow by display name, where
 * the display name prefers the identity service's current Name value over the device's friendly
 * name.
 */
package de.daldazo.mediacontrol.media.localmode.adapter.util;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import java.util.Comparator;

import org.jupnp.model.meta.LocalDevice;

/**
 * 
 * Comparator for local and external devices. Its purpose is to sort
 * local device to be the first on the list, then sort according to display name.
 *
 */
public class UpnpDeviceComparator implements Comparator {

		public final String getDeviceDisplayName( UpnpDevice device) {
			// Without the identity service, or when its current values hold no non-null Name, the
			// friendly name from the device details is used.
			if (device.device.findService( IdentityService.UDA_SERVICE_TYPE ) == null) {
				return device.device.getDetails().getFriendlyName();
			} else if ( device.getServiceHandler( IdentityService.UDA_SERVICE_TYPE ).
					getCurrentValues().get("Name") != null ) {
				return (String) device.getServiceHandler( IdentityService.UDA_SERVICE_TYPE ).getCurrentValues().get("Name");				
			} else {
				return device.device.getDetails().getFriendlyName();
			}
		}
		
		@Override
		public int compare(Object o1, Object o2) {
			// Two local devices compare as 0, so they are not ordered by name; remote devices
			// compare by display name with case-sensitive String.compareTo.
			if ( (((UpnpDevice) o1).device instanceof LocalDevice) &&
				 (((UpnpDevice) o2).device instanceof LocalDevice)) {
				return 0;
			} else if ( ((UpnpDevice) o1).device instanceof LocalDevice ) {
				return -1;
			} else if ( ((UpnpDevice) o2).device instanceof LocalDevice ) {
				return +1;
				} else {
				return getDeviceDisplayName( (UpnpDevice) o1).compareTo( getDeviceDisplayName( (UpnpDevice) o2) );
			}
		}
	}
