/*
 * Holds one media player's state in public fields and derives three values from them: whether it
 * is playing, the cover URL and the track length. track and playerState may be null, and each
 * getter checks for that before reading the track's data object by element name ("Cover" or
 * "Length").
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import android.content.Context;

import de.dravozo.DataElement;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Media_PlayerState;
import de.tellero.sai.Media_Track;

public class MediaPlayer {

    public Media_Track track;
    public Media_PlayerState playerState;
    public Media_PlayMode playMode;
    public Context context;
    public boolean available;
    public String currentPath;
    public boolean isPlaylist;
    public int playPosition;
    public MediaPlayerFacade facade;

    public MediaPlayer(Context context, MediaPlayerFacade facade) {
        this.context = context;
        this.facade = facade;
    }

    /**
     * returns whether the media player is currently playing
     */
    public boolean isPlaying() {
        // A null state counts as not playing, and the PLAY comparison runs only after
        // playerState.hasState() holds.
        return playerState != null
                && playerState.hasState()
                && playerState.getState() == Media_PlayerState.StateEnumeration.PLAY;
    }

    /**
     * Returns the cover element's string only when there is a track with a valued "Cover" element;
     * with no track or no cover it returns an empty string, not null.
     */
    public String getCoverUrl() {
        if (track != null) {
            DataElement cover = track.dataObject.findElement("Cover");
            if (cover != null && cover.hasValue()) {
                DataElement coverElement = track.dataObject.findElement("Cover");
                return coverElement != null && coverElement.hasValue() ? coverElement.asString() : null;
            }
        }
        return "";
    }


    /**
     * Yields 0 when there is no track or no valued "Length" element, so a result of 0 can mean an
     * unknown length as well as an empty one.
     */
    public int getLength() {
        int length = 0;
        if (track != null) {
            DataElement trackLength = track.dataObject.findElement("Length");
            if (trackLength != null && trackLength.hasValue()) {
                DataElement lengthElement = track.dataObject.findElement("Length");
                length = lengthElement != null && lengthElement.hasValue() ? lengthElement.asInteger() : 0;
            }
        }
        return length;
    }
}
