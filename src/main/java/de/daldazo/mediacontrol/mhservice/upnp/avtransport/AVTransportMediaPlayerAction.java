package de.daldazo.mediacontrol.mhservice.upnp.avtransport;

/**
 * Actions defined by AVTransport service.
 */
public enum AVTransportMediaPlayerAction {

    /**
     * Start playing.
     */
    PLAY,

    /**
     * Pause playing.
     */
    PAUSE,

    /**
     * Seek media on given time or track.
     */
    SEEK,

    /**
     * Stop playing.
     */
    STOP,

    /**
     * Go to next track.
     */
    NEXT,

    /**
     * Go to previous track.
     */
    PREVIOUS;
}
