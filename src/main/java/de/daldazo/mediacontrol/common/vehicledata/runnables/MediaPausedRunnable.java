/*
 * Signals onPlaybackStopped to OnMediaDataChangedListener instances; it carries no data and is
 * unversioned, so each published instance fires the callback once, skipping null listeners.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;

import java.util.Collection;

public class MediaPausedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    public MediaPausedRunnable() {
        super(false);
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.onPlaybackStopped();
            }
        }
    }
}
