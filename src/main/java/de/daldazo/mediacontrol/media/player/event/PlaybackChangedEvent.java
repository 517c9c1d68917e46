/*
 * Plain event carrying the current item, whether it is playing and a position, sent as a
 * BelvaLinEvent.
 */
package de.daldazo.mediacontrol.media.player.event;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class PlaybackChangedEvent implements BelvaLinEvent
{
    public boolean playing;
    public long position;
    public DidlItem item;

    public PlaybackChangedEvent(DidlItem item, boolean playing, long position) {
        this.item = item;
        this.playing = playing;
        this.position = position;
    }
}
