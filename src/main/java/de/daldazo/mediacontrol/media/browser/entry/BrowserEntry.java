/*
 * Base for media-browser list entries: each entry holds its device, a root icon and the hosting
 * activity, and resolves its icon from the shared static icon maps, which stay empty until
 * subclass static initializers fill them keyed by device.
 */
package de.daldazo.mediacontrol.media.browser.entry;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.mhservice.AndroidDeviceType;

import java.util.HashMap;
import java.util.Map;

public abstract class BrowserEntry implements BreadCrumb {
    public final AppCompatActivity activity;
    public final int iconResId;
    /**
     * Set by subclass constructors; a root entry shows iconResId, any other entry looks up its
     * device in inactiveIcons.
     */
    public boolean root;
    public final MediaPlayerFacade.Device device;

    /**
     * Filled by the MediaEntry and RadioEntry static blocks; both put a null key, mapping it to
     * the folder drawable.
     */
    public static Map<MediaPlayerFacade.Device, Integer> inactiveIcons = new HashMap<>();
    public static Map<MediaPlayerFacade.Device, Integer> activeIcons = new HashMap<>();

    public BrowserEntry(MediaPlayerFacade.Device device, int iconResId, AppCompatActivity activity) {
        this.activity = activity;
        this.device = device;
        this.iconResId = iconResId;
    }

    @Override
    public int getIcon() {
        if (root) {
            return iconResId;
        } else {
            Integer iconRes = inactiveIcons.get(device);
            // Returns 0 when the device has no entry, e.g. before the subclass that registers it
            // has been loaded.
            return iconRes == null ? 0 : iconRes;
        }
    }

    public abstract MediaPlayerFacade.Device getDevice();

    public boolean isPhone() {
        // Requires the activity's application to be an RseApplication; otherwise the cast throws.
        return ((RseApplication) activity.getApplication()).getDeviceType() == AndroidDeviceType.PHONE;
    }

    @Override
    public abstract String getTitle();
}
