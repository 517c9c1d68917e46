/*
 * Path callbacks: the path's MediaBrowser_Entry list, and separately whether back and up
 * navigation are available.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.tellero.sai.MediaBrowser_Entry;

import java.util.List;

public interface OnMediaBrowserPathChangedListener {
    void pathEntriesChanged(List<MediaBrowser_Entry> entries);

    void pathStateChanged(boolean backAvailable, boolean upAvailable);
}
