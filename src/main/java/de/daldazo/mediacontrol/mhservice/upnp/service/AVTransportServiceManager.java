/*
 * Lets jUPnP create AVTransportService instances bound to the one controller given to the
 * constructor, and sets the service lock timeout to 10 seconds.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportController;

import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.LocalService;

public class AVTransportServiceManager extends DefaultServiceManager<AVTransportService> {
    private static final int TIMEOUT_10_SECONDS = 10000;
    private AVTransportController mediaPlayer;

    public AVTransportServiceManager(LocalService<AVTransportService> localService, AVTransportController mediaPlayer) {
        super(localService);
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public AVTransportService createServiceInstance() throws Exception {
        // Each instance created here registers itself as a listener on the same controller in its
        // constructor.
        return new AVTransportService(mediaPlayer);
    }

    @Override
    public int getLockTimeoutMillis() {
        // Callers wait at most 10000 ms for the service lock.
        return TIMEOUT_10_SECONDS;
    }
}
