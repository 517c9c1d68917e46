/*
 * Runnable that brings the browser in line with a newly active media device. If the current source
 * and the new device are both WLAN, it has the controller refresh the view first. It then installs
 * the adapters for the device, falling back to RADIO when the device is null, and reports the
 * controller's resulting active device to the view.
 */
package de.daldazo.mediacontrol.media.browser;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.view.SourceType;

public class ActiveMediaSourceRunnable implements Runnable {

    public final BrowserController controller;
    public final MediaPlayerFacade.Device device;

    public ActiveMediaSourceRunnable(final BrowserController controller, final MediaPlayerFacade.Device device) {
        this.controller = controller;
        this.device = device;
    }

    @Override
    public void run() {
        if (controller.getCurrentSourceType() == SourceType.WLAN && device == MediaPlayerFacade.Device.WLAN_TAB) {
            controller.refreshBrowserView();
        }
        if (device != null) {
            controller.showDeviceAdapter(device);
        }
        else {
            controller.showDeviceAdapter(MediaPlayerFacade.Device.RADIO);
        }
        controller.view.onDeviceChanged(controller.activeDevice);
    }
}
