/*
 * No-argument callback signalling that the radio band changed.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnRadioBandChangedListener {
    void bandChanged();
}
