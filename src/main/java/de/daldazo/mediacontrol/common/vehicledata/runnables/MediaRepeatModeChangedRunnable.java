/*
 * Hands a play mode fixed at construction to OnMediaDataChangedListener.onPlayModeChanged.
 * Versioned, so a burst of mode changes published before any runs collapses to the last one; a
 * null mode is passed on unchanged.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.tellero.sai.Media_PlayMode;

import java.util.Collection;

public class MediaRepeatModeChangedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    public final Media_PlayMode.ModeEnumeration mode;

    public MediaRepeatModeChangedRunnable(Media_PlayMode.ModeEnumeration mode) {
        super(true);
        this.mode = mode;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.onPlayModeChanged(mode);
            }
        }
    }
}
