/*
 * Bundles the browser controller with a media player facade and a selected device; only the
 * browser reference is fixed after construction, the other two can be reassigned.
 */
package de.daldazo.mediacontrol.media.browser.media;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.BrowserController;

public class MediaModel {

    public final BrowserController browser;
    public MediaPlayerFacade mediaPlayer;
    public MediaPlayerFacade.Device device;

    public MediaModel(BrowserController browser, MediaPlayerFacade mediaPlayer) {
        this.browser = browser;
        this.mediaPlayer = mediaPlayer;
    }
}
