/*
 * Empty interface with no callback methods declared.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnExAcReleaseTokenResultListener {
}
