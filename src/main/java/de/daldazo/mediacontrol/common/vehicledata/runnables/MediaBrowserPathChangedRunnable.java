/*
 * Passes the facade's browsePath to OnMediaBrowserPathChangedListener.pathEntriesChanged, reading
 * it at run time. Because it is unversioned, each published instance notifies, and several queued
 * ones all report the path held when each runs, which may be the same.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;

import java.util.Collection;

public class MediaBrowserPathChangedRunnable extends AbstractVehicleDataRunnable<OnMediaBrowserPathChangedListener> {

    public final MediaPlayerFacade facade;

    public MediaBrowserPathChangedRunnable(MediaPlayerFacade facade) {
        super(false);
        this.facade = facade;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaBrowserPathChangedListener> listeners) {
        for (OnMediaBrowserPathChangedListener listener : listeners) {
            if (listener != null) {
                listener.pathEntriesChanged(facade.browsePath);
            }
        }
    }
}
