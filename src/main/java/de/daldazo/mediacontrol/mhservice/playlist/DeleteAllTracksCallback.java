package de.daldazo.mediacontrol.mhservice.playlist;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpActionCallback;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import java.util.Map;

import org.jupnp.model.types.ServiceType;

/**
 * Result of DeleteAllTracks sent to the master. As with the remote's other calls, the result is ignored and a
 * failure drops the master from the registry.
 */
public class DeleteAllTracksCallback implements UpnpActionCallback {
    public final PlaylistMasterRemote remote;

    public DeleteAllTracksCallback(PlaylistMasterRemote remote) {
        this.remote = remote;
    }

    @Override
    public boolean onFailure(UpnpDevice upnpDevice, ServiceType serviceType, String s) {
        return false;
    }

    @Override
    public void onSuccess(UpnpDevice upnpDevice, ServiceType serviceType, Map<String, Object> data) {
    }
}
