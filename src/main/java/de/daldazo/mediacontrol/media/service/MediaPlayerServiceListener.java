/*
 * Callback interface for a media player service to report position and duration, playing state,
 * starts and stops, and play-mode changes.
 */
package de.daldazo.mediacontrol.media.service;

import de.tellero.sai.Media_PlayMode;

public interface MediaPlayerServiceListener {

    void onPositionChanged(int position, int duration);

    void onPlayingChanged(boolean isPlaying);

    void onPlaybackStopped();

    void onPlaybackStarted();

    void onPlayModeChanged(Media_PlayMode.ModeEnumeration playModeEnum);

}
