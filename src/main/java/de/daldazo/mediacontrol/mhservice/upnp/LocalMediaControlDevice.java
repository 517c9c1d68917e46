package de.daldazo.mediacontrol.mhservice.upnp;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.upnp.service.AVTransportService;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;
import de.daldazo.mediacontrol.mhservice.upnp.service.RenderingControlService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jupnp.UpnpService;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.ServiceType;

/**
 * This device's own media-control device (see BelvaLinDevice) as a UpnpDevice, with direct access
 * to the implementations of its local services, and an executor for tasks that change them.
 */
public class LocalMediaControlDevice extends UpnpDevice {
    public final AVTransportService avTransportService;
    public final RenderingControlService renderingControlService;
    public final PlaylistService playlistService;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public LocalMediaControlDevice(UpnpService upnpService, LocalDevice localDevice) {
        super(upnpService, localDevice, null);
        avTransportService = implementation(localDevice, AVTransportService.UDA_SERVICE_TYPE);
        renderingControlService = implementation(localDevice, RenderingControlService.UDA_SERVICE_TYPE);
        playlistService = implementation(localDevice, PlaylistService.UDA_SERVICE_TYPE);
    }

    /**
     * Searches the device and its embedded devices; null when none offers the type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T implementation(LocalDevice localDevice, ServiceType type) {
        LocalService<T> service = (LocalService<T>) localDevice.findService(type);
        return service == null ? null : service.getManager().getImplementation();
    }
}
