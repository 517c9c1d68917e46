/*
 * Orders WLAN browser entries. An entry that is a local device sorts before anything else, and a
 * pair involving any other device is ordered by title without regard to case. Two non-device
 * entries are ordered by ItemWlanEntry.compareTo.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

import de.daldazo.mediacontrol.media.browser.wlan.entry.DeviceWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;

import java.util.Comparator;

public class WlanEntryComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        WlanEntry entry1 = (WlanEntry) obj1;
        WlanEntry entry2 = (WlanEntry) obj2;
        if (entry1.type == WlanEntry.Type.DEVICE && ((DeviceWlanEntry) entry1).isLocal()) {
            return -1;
        } else if (entry2.type == WlanEntry.Type.DEVICE && ((DeviceWlanEntry) entry2).isLocal()) {
            return 1;
        } else if (entry1.type == WlanEntry.Type.DEVICE || entry2.type == WlanEntry.Type.DEVICE) {
            return entry1.getTitle().compareToIgnoreCase(entry2.getTitle());
        } else {
            ItemWlanEntry itemEntity1 = (ItemWlanEntry) entry1;
            return itemEntity1.compareTo(entry2);
        }
    }
}
