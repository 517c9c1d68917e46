/*
 * Saves and restores the browser controller's position through an Android Bundle. saveState
 * records the current device name and, when the WLAN model has both a UPnP device and a root
 * container, that device's UDN and the container id. restoreState reopens the device first. On the
 * WLAN tab it then selects the saved device and browses the saved container again; on any other
 * device it rebuilds the breadcrumbs. The key strings must match between the two methods.
 */
package de.daldazo.mediacontrol.media.browser;

import android.os.Bundle;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.wlan.WlanModel;

public class BrowserControllerSaver {

    public BrowserController controller;

    public BrowserControllerSaver(BrowserController browserController) {
        this.controller = browserController;
    }

    public void saveState(Bundle bundle) {

        if (controller.currentDevice != null) {
            // restoreState passes this text to Device.valueOf, so it must equal the enum
            // constant's name.
            bundle.putString("BrowserControllerActiveViewName", controller.currentDevice.toString());
        }

        String deviceidBundlekey = "BrowserControllerDeviceId";
        String containerIdBundlekey = "BrowserControllerContainerId";

        UpnpDevice upnpDevice = controller.wlanModel.upnpDevice;
        AbstractDidlObject abstractDidlObject = controller.wlanModel.rootContainer;


        //save wlan state
        if (upnpDevice != null && abstractDidlObject != null) {
            String deviceId = upnpDevice.device.getIdentity().getUdn().getIdentifierString();
            String containerId = abstractDidlObject.getId();

            bundle.putString(deviceidBundlekey, deviceId);
            bundle.putString(containerIdBundlekey, containerId);
        } else {
            bundle.remove(deviceidBundlekey);
            bundle.remove(containerIdBundlekey);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        MediaPlayerFacade.Device devicetype;
        // A missing key falls back to UNKNOWN.
        String s = savedInstanceState.getString("BrowserControllerActiveViewName", null);
        if (s == null) {
            devicetype = MediaPlayerFacade.Device.UNKNOWN;
        } else {
            // valueOf throws IllegalArgumentException if the stored text names no constant.
            devicetype = MediaPlayerFacade.Device.valueOf(s);
        }

        // The device is opened before any view refresh, so the branches below act on it.
        controller.openDevice(devicetype);

        // refresh current view
        if (devicetype == MediaPlayerFacade.Device.WLAN_TAB) {
            String deviceid = savedInstanceState.getString("BrowserControllerDeviceId", null);
            String containerId = savedInstanceState.getString("BrowserControllerContainerId", null);

            // Enter the WLAN browser before selecting a device, so the model is in browse mode.
            controller.enterWlanBrowser();
            if (deviceid != null && containerId != null) {
                controller.wlanModel.selectDevice(deviceid);
                WlanModel wlanModel = controller.wlanModel;
                ContentDirectoryTreeBrowser.ContainerRequestCallback callback = wlanModel.containerCallback;
                ContentDirectoryTreeBrowser treeBrowser = wlanModel.treeBrowser;
                // The browse result arrives through containerCallback; requestId records the
                // request. Without a tree browser no request is sent.
                if (treeBrowser != null) {
                    wlanModel.requestId = treeBrowser.browse(containerId, callback);
                }
            } else {
                // Without saved ids, WLAN browsing starts again at its root.
                controller.wlanModel.resetToRoot();
            }

        } else {
            controller.rebuildBreadCrumbs();
        }
    }
}
