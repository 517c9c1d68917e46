/*
 * Sends four start-up subscriptions through the vehicle client's SAI client, one after another,
 * when run on an executor or thread.
 */
package vehicledata.tasks;

import android.util.Log;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.tellero.sai.client.SAIClient;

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
        // The connection lookup is inside the try, so a failure while reaching the SAI client is
        // handled the same way as a failed subscription.
        try {
            final SAIClient saiClient = client.connection.saiClient;
            saiClient.subscribeRestrictionMode();
            // Order matters on failure: an exception here leaves the unit distance and ExAc
            // resource subscriptions unsent.
            saiClient.subscribeActiveSource();
            saiClient.subscribeUnitDistance();
            saiClient.subscribeExAcResources();
        } catch (Exception e) {
            // failures are logged
            Log.w("ClientStartTask", "Start-up request failed, remaining subscriptions not sent", e);
        }
    }

}
