/*
 * Reports a new active media source device to OnMediaBrowserActiveMediaSourceChangedListener
 * callbacks; it is unversioned, so every published instance delivers.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

import java.util.Collection;

public class MediaBrowserActiveMediaSourceChangedRunnable extends AbstractVehicleDataRunnable<OnMediaBrowserActiveMediaSourceChangedListener> {

    /**
     * Captured at construction, unlike the facade-reading runnables, so each notification carries
     * the device given when it was created; a null device is passed on as is.
     */
    public final MediaPlayerFacade.Device device;

    public MediaBrowserActiveMediaSourceChangedRunnable(MediaPlayerFacade.Device device) {
        super(false);
        this.device = device;
    }

    @Override
    public void notifyListeners(Collection<OnMediaBrowserActiveMediaSourceChangedListener> listeners) {
        for (OnMediaBrowserActiveMediaSourceChangedListener listener : listeners) {
            if (listener != null) {
                listener.activeMediaSourceChanged(device);
            }
        }
    }
}
