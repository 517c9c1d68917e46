/*
 * Ends active route guidance by calling the named navigation function with no arguments. Nothing
 * is sent without a connection, and a failed send is ignored.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import java.io.IOException;

public class StopGuidanceTask implements Runnable {
    private final VehicleClient client;

    public StopGuidanceTask(final VehicleClient vehicleClient) {
        this.client = vehicleClient;
    }

    @Override
    public void run() {
        try {
            if (client.connection.saiClient != null) {
                client.connection.saiClient.callFunction("Nav_StopGuidance", null);
            }
        } catch (IOException e) { /**/ }
    }
}
