/*
 * Supplies the device filter, the connectivity listener and the exclusive service types; Upnp
 * treats null types as none.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import org.jupnp.model.types.ServiceType;

public interface UpnpConfiguration {
    UpnpDeviceFilter getDeviceFilter();
    UpnpDeviceConnectivityListener getConnectivityListener();
    ServiceType[] getExclusiveServiceTypes();
}
