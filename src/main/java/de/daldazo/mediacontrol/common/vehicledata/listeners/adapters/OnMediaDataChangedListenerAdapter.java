/*
 * Gives empty bodies for seven OnMediaDataChangedListener callbacks, so an abstract subclass
 * overrides only the events it needs and handles position, playing state, start, stop, entry list,
 * device and play-mode changes silently otherwise.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners.adapters;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Media_PlayMode;

import java.util.Collection;
import java.util.List;

public abstract class OnMediaDataChangedListenerAdapter implements OnMediaDataChangedListener {

    @Override
    public void onPositionChanged(int position, int duration) {
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
    }

    @Override
    public void onPlaybackStopped() {

    }

    /**
     * MediaBrowserListChangedRunnable passes its stored list, start index and count here
     * unchanged, so an override must accept whatever range they describe.
     */
    @Override
    public void mediaEntriesChanged(List<MediaBrowser_Entry> list, int startIndex, int entryCount) {

    }

    @Override
    public void onPlaybackStarted() {
    }

    @Override
    public void devicesChanged(Collection<MediaPlayerFacade.Device> mediaDevices) {

    }

    @Override
    public void onPlayModeChanged(Media_PlayMode.ModeEnumeration mode) {
    }

}
