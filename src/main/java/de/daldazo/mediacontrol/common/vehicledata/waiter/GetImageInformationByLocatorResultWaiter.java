/*
 * Holds an image listener together with the locator string it belongs to; both are fixed at
 * construction.
 */
package de.daldazo.mediacontrol.common.vehicledata.waiter;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;

public class GetImageInformationByLocatorResultWaiter {

    public final OnImageReceivedListener listener;
    public final String locator;

    public GetImageInformationByLocatorResultWaiter(final OnImageReceivedListener onImageReceivedListener, final String locator) {
        this.listener = onImageReceivedListener;
        this.locator = locator;

    }
}
