/*
 * Sends the facade's current track path to OnMediaBrowserCurrentTrackPathChangedListener
 * callbacks, together with a flag telling whether the current device is the source device.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserCurrentTrackPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

import java.util.Collection;

public class MediaBrowserCurrentTrackPathChangedRunnable extends AbstractVehicleDataRunnable<OnMediaBrowserCurrentTrackPathChangedListener> {

    public final MediaPlayerFacade facade;

    public MediaBrowserCurrentTrackPathChangedRunnable(MediaPlayerFacade facade) {
        super(false);
        this.facade = facade;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaBrowserCurrentTrackPathChangedListener> listeners) {
        for (OnMediaBrowserCurrentTrackPathChangedListener listener : listeners) {
            if (listener != null) {
                // The flag compares references with ==, so it is true only when both fields hold
                // the same Device object or both are null; path and devices are read when the
                // runnable runs, not when published.
                listener.currentTrackPathChanged(facade.currentTrackPath, facade.currentDevice == facade.sourceDevice);
            }
        }
    }
}
