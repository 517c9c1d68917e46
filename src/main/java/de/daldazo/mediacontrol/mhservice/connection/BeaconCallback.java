package de.daldazo.mediacontrol.mhservice.connection;

/**
 * Receives each new service beacon that ServiceBeaconListener's finder thread picks up.
 */
public interface BeaconCallback {

    void onServiceBeaconData(ServiceBeaconData serviceBeaconData);
}
