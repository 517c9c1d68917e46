/*
 * Callback with no arguments, signalling that the active source changed.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnActiveSourceChangedListener {
    void activeSourceChanged();
}
