/*
 * Wraps a discovered UPnP device as a browser list entry keyed by its UDN string, and works out
 * its display name and avatar icon. Remote devices that offer the identity service take name and
 * avatar from that service's current state values. The local device takes them from the sticky
 * identity-changed event on the event bus. When neither source gives a value, the name falls back
 * to the device's friendly name and the icon to avatar 0.
 */
package de.daldazo.mediacontrol.media.browser.wlan.entry;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import org.jupnp.model.meta.LocalDevice;

public class DeviceWlanEntry extends WlanEntry {

    public final UpnpDevice device;

    public DeviceWlanEntry(UpnpDevice device) {
        super(WlanEntry.Type.DEVICE, device.udn.getIdentifierString());
        this.device = device;
    }

    @Override
    public String getTitle() {
        String deviceName = null;
        // Only remote devices read the identity service here. A missing "Name" value leaves
        // deviceName null and falls through to the fallbacks below.
        if (!(device.device instanceof LocalDevice) && device.hasService(IdentityService.UDA_SERVICE_TYPE)) {
            deviceName = (String) device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Name");
        }

        if (deviceName == null) {
            if (device.device instanceof LocalDevice) {
                // Before any identity event has been posted this can be null, which drops through
                // to the friendly name.
                LocalDeviceIdentityChangedEvent event = MhEventBus.getSticky(LocalDeviceIdentityChangedEvent.class);
                if (event != null) {
                    deviceName = event.mName;
                }
            }
            if (deviceName == null) {
                // Last fallback, reached by remote devices with no usable identity name and by the
                // local device before any identity event.
                deviceName = device.device.getDetails().getFriendlyName();
            }
        }

        return deviceName;
    }

    @Override
    public int getIconResId() {
        int iconId;

        if (!(device.device instanceof LocalDevice) && device.hasService(IdentityService.UDA_SERVICE_TYPE)) {
            // The remote branch passes the raw "Avatar" state String, while the other branches
            // pass event.mAvatarId or the int 0.
            String avatar = (String) device.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Avatar");
            iconId = AvatarHelper.getAvatarResource(avatar);
        } else if (device.device instanceof LocalDevice) {
            LocalDeviceIdentityChangedEvent event = MhEventBus.getSticky(LocalDeviceIdentityChangedEvent.class);
            if (event != null) {
                iconId = AvatarHelper.getAvatarResource(event.mAvatarId);
            } else {
                iconId = AvatarHelper.getAvatarResource(0);
            }
        } else {
            iconId = AvatarHelper.getAvatarResource(0);
        }

        return iconId;
    }

    @Override
    public boolean isPlayable() {
        return false;
    }

    /**
     * Same LocalDevice check that selects the event-bus branches in getTitle and getIconResId.
     */
    public boolean isLocal() {
        return device.device instanceof LocalDevice;
    }

}
