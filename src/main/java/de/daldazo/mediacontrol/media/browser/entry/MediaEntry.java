/*
 * Media-source browser entry: with neither device nor source entry it is the root list, with only
 * a device it is a source such as USB or SD, and with a source entry it is a folder or track from
 * the vehicle's media browser. The static block pairs mediaDevices with the two icon arrays by
 * index into the shared BrowserEntry maps, so the three arrays must keep the same length and
 * order.
 */
package de.daldazo.mediacontrol.media.browser.entry;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.MediaBrowserEntryHelper;
import de.daldazo.mediacontrol.common.vehicledata.helper.SaiStringConverterHelper;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.tellero.sai.MediaBrowser_Entry;

public class MediaEntry extends BrowserEntry {
    public final MediaBrowser_Entry sourceEntry;
    /**
     * Index i here matches index i in mediaIcons and mediaActiveIcons; the trailing null gives
     * entries without a device the folder icon.
     */
    public static final MediaPlayerFacade.Device[] mediaDevices = {MediaPlayerFacade.Device.AUX, MediaPlayerFacade.Device.BT_AUDIO, MediaPlayerFacade.Device.CD_DVD, MediaPlayerFacade.Device.JUKEBOX, MediaPlayerFacade.Device.SD_1, MediaPlayerFacade.Device.SD_2, MediaPlayerFacade.Device.USB_1, MediaPlayerFacade.Device.USB_2, MediaPlayerFacade.Device.WLAN_MEDIA, MediaPlayerFacade.Device.WLAN_TAB, null};
    public static final Integer[] mediaIcons = {R.drawable.auxiliary, R.drawable.bluetooth, R.drawable.cd, R.drawable.jukebox, R.drawable.sd_card_1, R.drawable.sd_card_2, R.drawable.usb_1, R.drawable.usb_2, R.drawable.wlan, R.drawable.wlan, R.drawable.folder};
    public static final Integer[] mediaActiveIcons = {R.drawable.auxiliary_active, R.drawable.bluetooth_active, R.drawable.cd_active, R.drawable.jukebox_active, R.drawable.sd_card_1_active, R.drawable.sd_card_2_active, R.drawable.usb_1_active, R.drawable.usb_2_active, R.drawable.wlan_active, R.drawable.wlan_active, R.drawable.folder};

    public MediaEntry(MediaPlayerFacade.Device device, AppCompatActivity activity, MediaBrowser_Entry sourceEntry) {
        super(device, R.drawable.title, activity);
        // Root only when both are null; a device of USB_1 with no source entry is not root, and
        // its icon resolves through inactiveIcons to usb_1.
        this.root = device == null && sourceEntry == null;
        this.sourceEntry = sourceEntry;
    }

    @Override
    public int getIcon() {
        if (sourceEntry != null) {
            return MediaBrowserEntryHelper.getIcon(sourceEntry);
        } else {
            return super.getIcon();
        }
    }

    @Override
    public String getTitle() {
        if (activity == null) {
            // Checked first because every later branch reads resources or the application from the
            // activity.
            return ""; // no activity to resolve resources from
        } else if (root) {
            return isPhone() ?
                    activity.getResources().getString(R.string.MEDIA_LIST_Default_LB_SmartphoneInfotainmentSources) :
                    activity.getResources().getString(R.string.MEDIA_LIST_Default_LB_InfotainmentSources);
        } else if (sourceEntry != null) {
            // Prefers the track title, then the entry text, both passed through
            // resolveDisplayName; if both are empty the raw text is returned as is, which may
            // itself be empty.
            if (sourceEntry.getTrackInfo().hasTitle() && !TextUtils.isEmpty(sourceEntry.getTrackInfo().getTitle())) {
                return SaiStringConverterHelper.resolveDisplayName(activity, sourceEntry.getTrackInfo().getTitle(), !isPhone());
            } else if (sourceEntry.hasText() && !TextUtils.isEmpty(sourceEntry.getText())) {
                return SaiStringConverterHelper.resolveDisplayName(activity, sourceEntry.getText(), !isPhone());
            } else {
                return sourceEntry.getText();
            }
        } else {
            // Reached for a plain source; device must be non-null here because its ordinal picks
            // the name resource.
            return activity.getResources().getString(MediaPlayerFacade.Device.getNameResIdAt(device.ordinal()));
        }
    }

    @Override
    public MediaPlayerFacade.Device getDevice() {
        return device;
    }

    static {
        {
            int i = 0;
            for (MediaPlayerFacade.Device device : mediaDevices) {
                MediaEntry.inactiveIcons.put(device, mediaIcons[i]);
                MediaEntry.activeIcons.put(device, mediaActiveIcons[i]);
                i++;
            }
        }
    }

}
