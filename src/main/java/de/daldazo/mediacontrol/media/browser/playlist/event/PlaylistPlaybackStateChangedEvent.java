/*
 * Event object holding one public flag, set by the constructor, telling whether the playlist is
 * playing.
 */
package de.daldazo.mediacontrol.media.browser.playlist.event;

public class PlaylistPlaybackStateChangedEvent {

    public boolean playing;

    public PlaylistPlaybackStateChangedEvent(boolean playing) {
        this.playing = playing;
    }
}
