/*
 * Immutable event that PlaylistMasterRemote.updateUri posts sticky when the master's URI changes.
 * It names the reporting device, the new URI and any DIDL item set beforehand.
 */
package de.daldazo.mediacontrol.mhservice.event;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public class DistributedPlaybackUriChangedEvent implements BelvaLinEvent {

    public final UpnpDevice device;
    public final String uri;
    public final DidlItem didlItem;

    public DistributedPlaybackUriChangedEvent(UpnpDevice device, String uri, DidlItem didlItem) {
        this.device = device;
        this.uri = uri;
        this.didlItem = didlItem;
    }

}
