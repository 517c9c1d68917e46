/*
 * Builds a list of the devices the presenter reports, one MediaEntry each, sorted by a fixed rank
 * table, and flags the entry whose device equals activeDevice. The constructor loads once; later
 * device changes appear only after reloadEntries runs again, which rebuilds, re-sorts and notifies
 * observers. activeDevice is a plain public field, so assigning it triggers no refresh by itself.
 */
package de.daldazo.mediacontrol.media.browser;

import androidx.appcompat.app.AppCompatActivity;

import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.entry.BrowserEntry;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class MediaBrowserAdapter extends AbstractBrowserAdapter {

    /**
     * Rank per device, where a lower number sorts first; the map is static, so every adapter
     * instance shares it. Devices without an entry, such as CD_DVD or the radios, are unranked.
     */
    public static HashMap<MediaPlayerFacade.Device, Integer> deviceSortOrder = new HashMap<>();
    public MediaPlayerFacade.Device activeDevice;
    public final BrowserPresenter presenter;

    static {
        deviceSortOrder.put(MediaPlayerFacade.Device.JUKEBOX, 1);
        deviceSortOrder.put(MediaPlayerFacade.Device.SD_1, 2);
        deviceSortOrder.put(MediaPlayerFacade.Device.SD_2, 3);
        deviceSortOrder.put(MediaPlayerFacade.Device.USB_1, 4);
        deviceSortOrder.put(MediaPlayerFacade.Device.USB_2, 5);
        deviceSortOrder.put(MediaPlayerFacade.Device.USB_3, 6);
        deviceSortOrder.put(MediaPlayerFacade.Device.USB_4, 7);
        deviceSortOrder.put(MediaPlayerFacade.Device.BT_AUDIO, 8);
        deviceSortOrder.put(MediaPlayerFacade.Device.AUX, 9);
        deviceSortOrder.put(MediaPlayerFacade.Device.WLAN_MEDIA, 10);
        deviceSortOrder.put(MediaPlayerFacade.Device.UNKNOWN, 11);
    }

    public void reloadEntries() {
        Collection<MediaPlayerFacade.Device> devices = presenter.getAvailableDevices();
        ArrayList<BrowserEntry> entries = new ArrayList<>();
        for (MediaPlayerFacade.Device device : devices) {
            MediaEntry entry = new MediaEntry(device, activity, null);
            entries.add(entry);
        }
        Collections.sort(entries, new Comparator<BrowserEntry>() {
            @Override
            public int compare(BrowserEntry lhs, BrowserEntry rhs) {
                Integer lhsSortOrder = deviceSortOrder.get(lhs.getDevice());
                Integer rhsSortOrder = deviceSortOrder.get(rhs.getDevice());
                // Unranked devices sort after all ranked ones. Collections.sort is stable, so
                // unranked devices keep their input order among themselves.
                if (lhsSortOrder != null && rhsSortOrder != null) {
                    // Example: USB_1 (4) against BT_AUDIO (8) gives -4, so USB_1 comes first.
                    return lhsSortOrder - rhsSortOrder;
                }
                // Only lhs is ranked, so it goes first, e.g. AUX (9) before CD_DVD (no rank).
                if (lhsSortOrder != null) {
                    return -1;
                }
                if (rhsSortOrder != null) {
                    return 1;
                }
                return 0;
            }
        });
        // Replace the list before notifying so attached views redraw from the new entries.
        setEntries(entries);
        notifyDataSetChanged();
    }

    public MediaBrowserAdapter(AppCompatActivity activity, BrowserPresenter presenter) {
        super(activity);
        // presenter must be set before reloadEntries, which calls presenter.getAvailableDevices().
        this.presenter = presenter;
        reloadEntries();
    }

    @Override
    public boolean isEntryActive(BrowserEntry entry) {
        // Enum identity check; while activeDevice is null, no entry that has a device matches.
        return activeDevice == entry.getDevice();
    }

}
