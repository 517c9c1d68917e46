/*
 * Runnable that resets the controller's WLAN model to its root only while no UPnP device is
 * selected; if a device is selected, it does nothing.
 */
package de.daldazo.mediacontrol.media.browser;

import de.daldazo.mediacontrol.media.browser.wlan.WlanModel;

public class WlanResetRunnable implements Runnable {

    public final BrowserController controller;

    public WlanResetRunnable(final BrowserController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        WlanModel wlanModel = controller.wlanModel;
        if (wlanModel.upnpDevice == null) {
            wlanModel.resetToRoot();
        }
    }
}
