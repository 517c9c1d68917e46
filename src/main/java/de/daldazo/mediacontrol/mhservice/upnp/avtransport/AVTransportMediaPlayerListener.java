package de.daldazo.mediacontrol.mhservice.upnp.avtransport;

/**
 * Listener for media player state changes.
 */
public interface AVTransportMediaPlayerListener {

    /**
     * Method called on any state changes.
     */
    void onAVTransportMediaPlayerStateChanged();
}
