/*
 * Callback delivering a list of browser entries together with an int offset.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.MediaBrowser_Entry;

import java.util.List;

public interface OnMediaBrowserGetListResultListener {
    void getListResult(int offset, List<MediaBrowser_Entry> items);
}
