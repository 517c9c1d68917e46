/*
 * Keeps one MediaState in a public field that callers read and replace directly; it starts with
 * the value given to the constructor.
 */
package de.daldazo.mediacontrol.media.laststateholders;

import de.daldazo.mediacontrol.common.vehicledata.MediaState;

/**
 * Holds the last MIB media state.
 */
public class LastMediaStateHolder {

    public MediaState mediaState = null;

    public LastMediaStateHolder(MediaState mediaState) {
        this.mediaState = mediaState;
    }
}
