/*
 * Callback passing the identifier of the played song as a String.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMediaPlayedSongIdentifierChangedListener {
    void songIdentifierChanged(String songIdentifier);
}
