/*
 * Delivers a song identifier string to OnMediaPlayedSongIdentifierChangedListener callbacks. It is
 * versioned, so if identifiers A then B are published before either runs, A's run finds a newer
 * version and returns, and only B is delivered.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaPlayedSongIdentifierChangedListener;

import java.util.Collection;

public class MediaBrowserPlayedSongIdentifierChangedRunnable extends AbstractVehicleDataRunnable<OnMediaPlayedSongIdentifierChangedListener> {

    public final String songIdentifier;

    public MediaBrowserPlayedSongIdentifierChangedRunnable(String songIdentifier) {
        super(true);
        this.songIdentifier = songIdentifier;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaPlayedSongIdentifierChangedListener> listeners) {
        for (OnMediaPlayedSongIdentifierChangedListener listener : listeners) {
            if (listener != null) {
                listener.songIdentifierChanged(songIdentifier);
            }
        }
    }
}
