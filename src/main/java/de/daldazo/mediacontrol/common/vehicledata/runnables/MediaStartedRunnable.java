/*
 * Signals onPlaybackStarted to OnMediaDataChangedListener instances with no payload; unversioned,
 * so every published start event fires, and null listeners are skipped.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;

import java.util.Collection;

public class MediaStartedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    public MediaStartedRunnable() {
        super(false);
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.onPlaybackStarted();
            }
        }
    }
}
