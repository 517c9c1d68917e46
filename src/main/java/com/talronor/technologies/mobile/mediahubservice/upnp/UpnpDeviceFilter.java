/*
 * Decides which registry devices are tracked and announced to connectivity listeners.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import org.jupnp.model.meta.Device;

public interface UpnpDeviceFilter {
    boolean accepts(Device device);
}
