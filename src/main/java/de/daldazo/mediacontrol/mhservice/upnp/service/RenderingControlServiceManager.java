/*
 * Service manager that hands the volume controller to each RenderingControlService it creates,
 * since that class's only constructor takes the controller.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import de.daldazo.mediacontrol.mhservice.upnp.renderingcontrol.RenderingControlVolumeController;

import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.LocalService;

/**
 * DefaultServiceManager for {@link RenderingControlService}.
 */
public class RenderingControlServiceManager extends DefaultServiceManager<RenderingControlService> {

    private RenderingControlVolumeController volumeController;

    public RenderingControlServiceManager(LocalService<RenderingControlService> service, RenderingControlVolumeController renderingControlVolumeController) {
        super(service);
        volumeController = renderingControlVolumeController;
    }

    @Override
    public RenderingControlService createServiceInstance() throws Exception {
        // Each instance shares the one controller given to this manager and registers itself as
        // its listener.
        return new RenderingControlService(volumeController);
    }
}
