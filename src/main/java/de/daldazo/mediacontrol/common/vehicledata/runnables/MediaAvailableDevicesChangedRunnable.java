/*
 * Tells OnMediaDataChangedListener instances that the device list changed; it is versioned, so
 * among instances of this class still waiting to run, only the most recently published one
 * notifies.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

import java.util.Collection;

public class MediaAvailableDevicesChangedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    /**
     * Read only inside notifyListeners, so listeners get whatever devices the facade holds when
     * the runnable actually runs, not when it was published.
     */
    public final MediaPlayerFacade facade;

    public MediaAvailableDevicesChangedRunnable(MediaPlayerFacade facade) {
        super(true);
        this.facade = facade;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.devicesChanged(facade.devices);
            }
        }
    }
}
