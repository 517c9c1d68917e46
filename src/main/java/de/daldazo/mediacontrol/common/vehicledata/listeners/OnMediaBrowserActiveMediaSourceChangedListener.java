/*
 * Callback passing the MediaPlayerFacade.Device that became the active media source, as one
 * object.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

public interface OnMediaBrowserActiveMediaSourceChangedListener {
    void activeMediaSourceChanged(
            MediaPlayerFacade.Device activeSource);
}
