/*
 * Immutable event pairing a requested playback URI with its DIDL item metadata; both are stored as
 * given, null included.
 */
package de.daldazo.mediacontrol.mhservice.event;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

public class DistributedPlaybackUriChangeRequestEvent implements BelvaLinEvent {

    public final String uri;
    public final DidlItem didlItem;

    public DistributedPlaybackUriChangeRequestEvent(String uri, DidlItem didlItem) {
        this.uri = uri;
        this.didlItem = didlItem;
    }

}
