/*
 * No-argument callback signalling that the destination was reached.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnDestinationReachedListener {
    void destinationReached();
}
