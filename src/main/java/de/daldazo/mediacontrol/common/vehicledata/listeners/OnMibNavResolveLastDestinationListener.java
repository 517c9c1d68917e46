/*
 * Callback reporting last-destination resolution with an int counter.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMibNavResolveLastDestinationListener {
    void lastDestinationResolved(int counter);
}
