/*
 * Fetches web radio logo bitmaps from the vehicle system, caches them and announces each available
 * logo with a WebRadioLogoChangeEvent. loadLogo returns a cached bitmap at once; on a miss it
 * records the locator in pendingUrls and submits an MIBImageGetter to a pool of five threads. The
 * getter requests the image and then sleeps for five seconds, and a callback interrupts that
 * sleep. A received bitmap is cached, removed from pendingUrls and announced, while failures and
 * timeouts lead to a limited number of resubmissions.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo;

import android.graphics.Bitmap;

import de.daldazo.mediacontrol.common.cache.IBitmapCache;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.WebRadioLogoChangeEvent;
import de.tellero.sai.client.SAIListener;

import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A utility class to fetch the logo (image) information provided by the web media provider system.
 */
public class WebRadioLogoProvider {
    /**
     * A locator found here is not submitted again by loadLogo, so repeated calls for one missing
     * logo start only one getter until its image arrives.
     */
    public final ConcurrentLinkedQueue<String> pendingUrls = new ConcurrentLinkedQueue<>();

    public final VehicleDataFacade vehicleData;
    public final IBitmapCache bitmapCache;
    public final ExecutorService executor = Executors.newFixedThreadPool(5);


    public WebRadioLogoProvider(final VehicleDataFacade vehicleData) {
        this.vehicleData = vehicleData;
        this.bitmapCache = VehicleDataFacade.bitmapCache;
    }

    /**
     * Obtains a logo image from the cache and requests it from the vehicle system if it is not cached yet.
     * @param resourceLocator the resource locator of the logo
     * @return the bitmap read from the cache or null if it is not in the cache yet.
     */
    public Bitmap loadLogo(String resourceLocator) {
        android.graphics.Bitmap bitmap = null;
        if (null != resourceLocator && !resourceLocator.isEmpty()) {
            try {
                // An IOException from the cache is treated like a miss: bitmap stays null and a
                // fetch may be started.
                bitmap = bitmapCache.get(resourceLocator);
            } catch (IOException exc) {
            }
            if (bitmap == null) {
                if (!resourceLocator.isEmpty() && !pendingUrls.contains(resourceLocator)) {
                    pendingUrls.add(resourceLocator);
                    executor.submit(new MIBImageGetter(resourceLocator));
                }
            } else {
                // A cache hit posts the same change event that a completed download posts, in
                // addition to returning the bitmap.
                WebRadioLogoChangeEvent event = new WebRadioLogoChangeEvent(resourceLocator);
                MhEventBus.eventBus.post(event);
            }
        }
        return bitmap;
    }

    public class MIBImageGetter implements java.lang.Runnable, OnImageReceivedListener {

        public final String resourceLocator;
        public int retryCount = 0;

        /**
         * Set in run to the pool thread that is sleeping, so a callback arriving on another thread
         * can interrupt that sleep.
         */
        private volatile Thread worker;

        private void stopWaiting() {
            Thread t = worker;
            if (t != null) {
                t.interrupt();
            }
        }

        /**
         * Instantiates a MIBImageGetter
         *
         * @param resourceLocator the resource locator of the requested image
         */
        public MIBImageGetter(final String resourceLocator) {
            this.resourceLocator = resourceLocator;
        }

        @Override
        public void imageInfoReceived(final String resourceLocator, final int width, final int height,
                                      final SAIListener.GetImageInformationByLocatorResultEnumeration getImageInformationByLocatorResultEnumeration) {
            // With OK the image is requested at the reported width and height, with this getter
            // receiving it; any other result ends the wait and counts as a failed attempt.
            if (getImageInformationByLocatorResultEnumeration == SAIListener.GetImageInformationByLocatorResultEnumeration.OK) {
                vehicleData.radioFacade.vehicleDataFacade.vehicleClient.getImageByLocator(resourceLocator, width, height, false,
                        this);
            } else {
                stopWaiting();
                retry();
            }
        }

        @Override
        public void imageUnavailable(final String s) {
        }

        public final void retry() {
            /* try three times */
            if (++retryCount < 3) {
                executor.submit(this);
            }
        }

        @Override
        public void imageReceived(final String resourceLocator, final android.graphics.Bitmap bitmap, final boolean online) {
            // Interrupting first ends the sleep in run before it times out, so that run does not
            // also call retry.
            stopWaiting();

            if (null == bitmap) {
                retry();
            } else {
                pendingUrls.remove(resourceLocator);
                bitmapCache.put(resourceLocator, bitmap);
                WebRadioLogoChangeEvent event = new WebRadioLogoChangeEvent(resourceLocator);
                MhEventBus.eventBus.post(event);
            }
        }

        @Override
        public void run() {
            worker = Thread.currentThread();
            vehicleData.radioFacade.requestImage(resourceLocator, this);
            try {
                // If no callback interrupts within 5000 ms, the attempt counts as failed and retry
                // is called; an interrupt is caught and simply ends run.
                Thread.sleep(5000);
                retry();
            } catch (final InterruptedException e) {
            }
        }
    }

}
