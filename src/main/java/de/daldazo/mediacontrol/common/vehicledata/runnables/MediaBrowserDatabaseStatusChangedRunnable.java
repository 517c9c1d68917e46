/*
 * Forwards the facade's paused and notHardDiskSource flags to
 * OnMediaBrowserPathChangedListener.pathStateChanged, reading both from the facade at run time;
 * being unversioned, every published instance delivers.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

import java.util.Collection;

public class MediaBrowserDatabaseStatusChangedRunnable extends AbstractVehicleDataRunnable<OnMediaBrowserPathChangedListener> {

    public final MediaPlayerFacade facade;

    public MediaBrowserDatabaseStatusChangedRunnable(MediaPlayerFacade facade) {
        super(false);
        this.facade = facade;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaBrowserPathChangedListener> listeners) {
        // Null listeners are skipped so one empty slot does not abort the loop.
        for (OnMediaBrowserPathChangedListener listener : listeners) {
            if (listener != null) {
                listener.pathStateChanged(facade.paused, facade.notHardDiskSource);
            }
        }
    }
}
