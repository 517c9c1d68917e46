package de.daldazo.mediacontrol.common.vehicledata.waiter;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;

/**
 * Pairs an image listener with the locator and size of the image it waits for, and the flag it
 * reports with the bitmap.
 */
public class GetImageByLocatorResultWaiter {

    public final OnImageReceivedListener listener;
    public final int width;
    public final int height;
    public final String locator;
    public final boolean success;

    public GetImageByLocatorResultWaiter(final OnImageReceivedListener onImageReceivedListener, final int width,
                                         final int height, final String locator, final boolean success) {
        this.listener = onImageReceivedListener;
        this.width = width;
        this.height = height;
        this.locator = locator;
        this.success = success;
    }
}
