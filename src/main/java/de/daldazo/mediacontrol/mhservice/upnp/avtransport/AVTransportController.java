package de.daldazo.mediacontrol.mhservice.upnp.avtransport;

import de.daldazo.mediacontrol.mhservice.adapter.MediaPlayerAdapterFactory;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;

import org.jupnp.support.avtransport.AVTransportException;
import org.jupnp.support.model.MediaInfo;
import org.jupnp.support.model.PlayMode;
import org.jupnp.support.model.PositionInfo;
import org.jupnp.support.model.TransportAction;
import org.jupnp.support.model.TransportInfo;

/**
 * Interface of AVTransport controller.
 */
public interface AVTransportController {

    /**
     * Setup AdapterFactory representing MediaPlayer.
     * @param factory
     */
    void setAdapterFactory(MediaPlayerAdapterFactory factory);

    /**
     * Load up URI in player.
     * @param dlnaUri sets URI in player
     * @param autoplay true - player have to start automatically, false otherwise
     * @param startPosition start play audio/video from the given position
     * @see DLNAHelper.DLNAURI
     */
    void loadDlnaUri(DLNAHelper.DLNAURI dlnaUri, boolean autoplay, int startPosition);

    /**
     * Get all actions that can be invoke on this controller.
     */
    TransportAction[] getTransportActions();

    /**
     * Register listener into controller.
     * @param listener instance of a class which should handle states changing
     */
    void addListener(AVTransportMediaPlayerListener listener);

    /**
     * Set media URI.
     * @param currentURI URI to media
     * @param currentURIMetaData metadata of requested media
     */
    void setMediaUri(String currentURI, String currentURIMetaData);

    /**
     * Set media URI together with its metadata.
     */
    void setMediaUriAndMetadata(String uri, String metadata) throws AVTransportException;

    /**
     * Gets information about current metadata.
     */
    MediaInfo getMediaInfo() throws AVTransportException;

    /**
     * Gets information about current position of media playing.
     */
    PositionInfo getPositionInfo();

    /**
     * Gets information about the current transport state.
     */
    TransportInfo getTransportInfo();

    /**
     * Gets current play mode.
     */
    PlayMode getPlayMode();

    /**
     * Set playing mode (shuffle, normal).
     */
    void setPlayMode(PlayMode playMode) throws AVTransportException;

    /**
     * Perform given action.
     */
    void performAction(AVTransportMediaPlayerAction action, String... description) throws AVTransportException;
}
