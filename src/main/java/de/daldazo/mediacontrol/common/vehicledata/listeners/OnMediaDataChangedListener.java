/*
 * Media data callbacks for a changed collection of devices and for changed browser entries given
 * with a start index and count. Because this interface extends MediaPlayerServiceListener,
 * implementers must also supply every method declared there.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.service.MediaPlayerServiceListener;
import de.tellero.sai.MediaBrowser_Entry;

import java.util.Collection;
import java.util.List;

public interface OnMediaDataChangedListener extends MediaPlayerServiceListener {
    void devicesChanged(Collection<MediaPlayerFacade.Device> devices);

    void mediaEntriesChanged(List<MediaBrowser_Entry> entries, int startIndex, int count);
}
