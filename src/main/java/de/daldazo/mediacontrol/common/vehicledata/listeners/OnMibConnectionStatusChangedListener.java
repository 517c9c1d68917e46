/*
 * Connection lifecycle callbacks; only the failure case carries an Exception.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

public interface OnMibConnectionStatusChangedListener {
    void connectionEstablished();

    void connectionClosed();

    void connectionLost();

    void connectionFailed(Exception e);
}
