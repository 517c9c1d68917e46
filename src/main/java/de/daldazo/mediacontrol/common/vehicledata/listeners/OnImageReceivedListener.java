/*
 * Image callbacks keyed by a locator string: a Bitmap, an unavailability notice, or width and
 * height information.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import android.graphics.Bitmap;

import de.tellero.sai.client.SAIListener;

public interface OnImageReceivedListener {
    void imageReceived(String imageLocator, Bitmap image, boolean cacheResource);

    void imageUnavailable(String imageLocator);

    /**
     * state carries the result enumeration of the image-information lookup for that locator.
     */
    void imageInfoReceived(
            String locator, int width, int height, SAIListener.GetImageInformationByLocatorResultEnumeration state);
}
