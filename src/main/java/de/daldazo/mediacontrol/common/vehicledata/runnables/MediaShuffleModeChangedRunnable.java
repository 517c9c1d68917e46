/*
 * Delivers a boolean stored at construction to each non-null OnMediaDataChangedListener through
 * onPlayingChanged. Versioned, so among instances of this class waiting to run, only the most
 * recently published one notifies.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;

import java.util.Collection;

public class MediaShuffleModeChangedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    public final boolean shuffle;

    public MediaShuffleModeChangedRunnable(boolean shuffle) {
        super(true);
        this.shuffle = shuffle;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.onPlayingChanged(shuffle);
            }
        }
    }
}
