/*
 * Callback passing the current track's path as a MediaBrowser_Entry list, plus an isInSync flag.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.MediaBrowser_Entry;

import java.util.List;

public interface OnMediaBrowserCurrentTrackPathChangedListener {
    void currentTrackPathChanged(List<MediaBrowser_Entry> path, boolean isInSync);
}
