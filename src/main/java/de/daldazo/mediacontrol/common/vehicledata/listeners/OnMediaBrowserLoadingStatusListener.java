/*
 * Callback reporting, as a boolean, whether the media browser is loading.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMediaBrowserLoadingStatusListener {
    void loadingStatusChanged(boolean isLoading);
}
