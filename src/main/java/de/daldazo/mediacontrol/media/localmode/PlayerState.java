/*
 * States a media player can report: playing, paused, stopped, failed or prepared.
 */
package de.daldazo.mediacontrol.media.localmode;

public enum  PlayerState {

    PLAYING,
    PAUSED,
    STOPPED,
    ERROR,
    PREPARED

}
