/*
 * Breadcrumb for the media device the browser currently targets. The icon and title are read from
 * the controller's model on each call, so they follow device changes after construction. A remote
 * device with the identity service supplies its own name and avatar. The local device uses the
 * latest sticky identity event. Other remote devices fall back to their friendly name and the
 * default avatar.
 */
package de.daldazo.mediacontrol.media.browser.breadcrumbs;

import android.content.Context;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.LocalDeviceIdentityChangedEvent;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import org.jupnp.model.meta.LocalDevice;

public class DeviceBreadcrumb implements BreadCrumb {

    public BrowserController browser;

    @Override
    public int getIcon() {
        int icon;
        UpnpDevice dev = browser.wlanModel.upnpDevice;
        // A remote device that offers the identity service reports its avatar in the service's
        // current values.
        if (dev != null && !(dev.device instanceof LocalDevice) && dev.hasService(
                IdentityService.UDA_SERVICE_TYPE)) {
            String avatar = (String) dev.getServiceHandler(
                    IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Avatar");
            icon = AvatarHelper.getAvatarResource(avatar);
        } else if (dev != null && dev.device instanceof LocalDevice) {
            LocalDeviceIdentityChangedEvent event = MhEventBus.getSticky(
                    LocalDeviceIdentityChangedEvent.class);
            if (event != null) {
                icon = AvatarHelper.getAvatarResource(event.mAvatarId);
            } else {
                icon = AvatarHelper.getAvatarResource(0);
            }
        } else {
            // With no device, or a remote device without the identity service, avatar 0 is used.
            icon = AvatarHelper.getAvatarResource(0);
        }
        return icon;
    }

    @Override
    public String getTitle() {
        String title;
        // Read freshly on each call, as in getIcon.
        UpnpDevice dev = browser.wlanModel.upnpDevice;
        Context context = browser.activity;

        if (dev != null && !(dev.device instanceof LocalDevice) && dev.hasService(
                IdentityService.UDA_SERVICE_TYPE)) {
            title = (String) dev.getServiceHandler(IdentityService.UDA_SERVICE_TYPE)
                    .getCurrentValues().get("Name");
        } else if (dev != null && dev.device instanceof LocalDevice) {
            LocalDeviceIdentityChangedEvent event = MhEventBus.getSticky(
                    LocalDeviceIdentityChangedEvent.class);
            if (event != null) {
                title = event.mName;
            } else {
                title = null;
            }
        } else if (dev != null) {
            title = dev.device.getDetails().getFriendlyName();
        } else {
            title = null;
        }

        // The local device's title gets the own-source label appended in parentheses, e.g. "Name
        // (label)". This also happens when no identity event set a name.
        if (dev != null && dev.device instanceof LocalDevice) {
            title = TextHelper2.newBuilderTwo(title, " (").append(
                    context.getString(R.string.BROWSER_LIST_DEFAULT_LI_OWNSOURCE)).append(")")
                    .toString();
        }

        return title;
    }

    public DeviceBreadcrumb(BrowserController browser) {
        this.browser = browser;
    }
}
