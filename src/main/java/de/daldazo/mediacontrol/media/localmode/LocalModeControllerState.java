/*
 * Mutable snapshot of the current and previous fragment, mute, video visibility, media type and
 * player state, starting from NONE and STOPPED. Each helper predicate compares one field.
 */
package de.daldazo.mediacontrol.media.localmode;

public class LocalModeControllerState {

    public FragmentType fragment = FragmentType.NONE;
    public FragmentType lastFragment = FragmentType.NONE;
    public boolean isMuted = false;
    public boolean isVideoVisible = false;
    public PlayingMediaType mediaType = PlayingMediaType.NONE;
    public PlayerState playerState = PlayerState.STOPPED;

    public boolean isPlaying() {
        return playerState == PlayerState.PLAYING;
    }

    public boolean isAudio() {
        return mediaType == PlayingMediaType.AUDIO;
    }

    public boolean isVideo() {
        return mediaType == PlayingMediaType.VIDEO;
    }
}
