package de.daldazo.mediacontrol.media.localmode;

/**
 * Defines playing audio/video type of currently played item
 */
public enum PlayingMediaType {
    /**
     * NONE stands for no current item, rather than a null type.
     */
    NONE,
    AUDIO,
    VIDEO
}
