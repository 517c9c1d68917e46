package vehicledata.tasks;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;

/**
 * Sends the start-up requests of a vehicle client.
 */
public final class ClientStartTask implements Runnable {

    /**
     * Client.
     */
    public final VehicleClient client;

    /**
     * Constructor.
     *
     * @param client Client.
     */
    public ClientStartTask(@NonNull final VehicleClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        // The calls run in order and the first exception ends the sequence, so subscriptions after
        // a failing one are not sent.
        try {
            client.connection.proxy.subscribeToDriverContext();
            client.connection.proxy.subscribeToDrivingStatus();
            client.connection.proxy.subscribeToGpsCheck();
            client.connection.proxy.subscribeToPhoneCall();
        } catch (Exception e) {
            // failures are ignored
        }
    }

}
