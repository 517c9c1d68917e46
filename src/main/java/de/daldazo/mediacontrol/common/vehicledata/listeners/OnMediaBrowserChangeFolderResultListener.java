/*
 * No-argument callback for a change-folder result, carrying no result details.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMediaBrowserChangeFolderResultListener {
    void changeFolderResult();
}
