/*
 * Delivers a position and duration pair to OnMediaDataChangedListener.onPositionChanged. It is
 * versioned, so if positions 10 and 11 are published before the first runs, the first returns
 * early and listeners see only 11.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;

import java.util.Collection;

public class MediaSongPositionChangedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    public final int position;
    public final int duration;

    public MediaSongPositionChangedRunnable(int position, int duration) {
        super(true);
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.onPositionChanged(position, duration);
            }
        }
    }
}
