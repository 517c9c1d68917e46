/*
 * Extends device details with a map from element name to string provider. The dynamic descriptor
 * binder reads this map each time it generates a descriptor and adds one custom element per entry.
 */
package com.talronor.technologies.mobile.mediahubservice.util.upnp;

import com.talronor.technologies.mobile.mediahubservice.util.Provider;

import java.util.HashMap;
import java.util.Map;

import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.ManufacturerDetails;
import org.jupnp.model.meta.ModelDetails;

public class CustomDeviceDetails extends DeviceDetails  {

    /**
     * The binder copies this map before iterating it, and calls each provider at generation time,
     * so values can change between descriptors.
     */
    public Map<String, Provider<String>> customProviders = new HashMap<>();

    public CustomDeviceDetails(final String friendlyName, ManufacturerDetails manufacturerDetails, ModelDetails modelDetails) {
        super(friendlyName, manufacturerDetails, modelDetails);
    }

}
