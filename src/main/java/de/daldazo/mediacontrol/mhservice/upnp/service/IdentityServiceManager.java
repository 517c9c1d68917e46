/*
 * Service manager that lets jUPnP build the identity service with the app's preferences, by
 * overriding the instance factory to pass them to the constructor.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import de.daldazo.mediacontrol.mhservice.util.Preferences;

import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.LocalService;

/**
 * DefaultServiceManager for {@link IdentityService}.
 *
 */
public class IdentityServiceManager extends DefaultServiceManager<IdentityService> {

    private final Preferences mPreferences;

    public IdentityServiceManager(final LocalService<IdentityService> service, final Preferences preferences) {
        super(service);
        this.mPreferences = preferences;
    }

    @Override
    public IdentityService createServiceInstance() throws Exception {
        // Each call builds a new IdentityService sharing the one Preferences object.
        return new IdentityService(mPreferences);
    }
}
