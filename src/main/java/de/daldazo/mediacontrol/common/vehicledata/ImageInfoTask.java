package de.daldazo.mediacontrol.common.vehicledata;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.common.vehicledata.waiter.GetImageInformationByLocatorResultWaiter;
import de.tellero.sai.ResultException;

import java.io.IOException;

/**
 * Requests image information for a locator. Unlike getImageByLocator, it neither checks the cache
 * nor skips duplicates.
 */
public class ImageInfoTask implements Runnable {
    private final VehicleClient client;
    private final String locator;
    private final OnImageReceivedListener listener;

    public ImageInfoTask(final VehicleClient client, final String locator, final OnImageReceivedListener listener) {
        this.client = client;
        this.locator = locator;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            if (client.connection.saiClient != null) {
                // On a ResultException or IOException no waiter is stored and the listener is
                // never called. The table stays locked from the request to the registration, so a
                // quick reply waits for its waiter.
                synchronized (client.imageInfoWaiters) {
                    final int id = client.connection.saiClient.getImageInformationByLocator(locator);
                    client.imageInfoWaiters.put(id, new GetImageInformationByLocatorResultWaiter(listener, locator));
                }
            }
        }
        catch (ResultException | IOException e) {
        }
    }
}
