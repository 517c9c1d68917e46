/*
 * No-argument callback signalling that starting guidance was rejected.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMibNavStartGuidanceRejectedListener {
    void guidanceStartRejected();
}
