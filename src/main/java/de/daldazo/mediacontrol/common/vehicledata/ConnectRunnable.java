package de.daldazo.mediacontrol.common.vehicledata;

/**
 * Starts a connection to the address on a fresh client. Listeners are added before start() so
 * this connection's callbacks are in place when it starts.
 */
public class ConnectRunnable implements Runnable {
    public final VehicleConnection connection;
    public final String address;

    public ConnectRunnable(VehicleConnection connection, String address) {
        this.connection = connection;
        this.address = address;
    }

    @Override
    public void run() {
        try {
            VehicleConnection.initSaiClient(this.connection, this.address);

            // Same value initSaiClient already stored in the new configuration.
            this.connection.saiConfiguration.autoConnect = this.connection.autoReconnectEnabled;

            this.connection.saiClient.addConnectionListener(this.connection);

            this.connection.saiClient.addListener(this.connection.client.saiListener);

            this.connection.saiClient.start();

        } catch (IllegalStateException e) {
            this.connection.setConnectionState(VehicleConnection.ConnectionState.DISCONNECTED);
        }
    }
}
