/*
 * Reports a loading flag to OnMediaBrowserLoadingStatusListener callbacks; being unversioned, a
 * quick true-then-false pair of publishes delivers both values rather than only the last.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserLoadingStatusListener;

import java.util.Collection;

public class MediaBrowserLoadingStatusChangedRunnable extends AbstractVehicleDataRunnable<OnMediaBrowserLoadingStatusListener> {

    public final boolean loading;

    public MediaBrowserLoadingStatusChangedRunnable(boolean loading) {
        super(false);
        this.loading = loading;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaBrowserLoadingStatusListener> listeners) {
        for (OnMediaBrowserLoadingStatusListener listener : listeners) {
            if (listener != null) {
                listener.loadingStatusChanged(loading);
            }
        }
    }
}
