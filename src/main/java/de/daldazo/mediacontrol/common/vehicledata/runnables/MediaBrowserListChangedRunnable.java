/*
 * Delivers a window of media browser entries, given by a start index and a count, to
 * OnMediaDataChangedListener.mediaEntriesChanged.
 */
package de.daldazo.mediacontrol.common.vehicledata.runnables;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.tellero.sai.MediaBrowser_Entry;

import java.util.Collection;
import java.util.List;

public class MediaBrowserListChangedRunnable extends AbstractVehicleDataRunnable<OnMediaDataChangedListener> {

    /**
     * Held by reference and never copied here, so later changes to this list by its owner are
     * visible to listeners when the runnable runs.
     */
    public final List<MediaBrowser_Entry> entries;

    public final int startIndex;
    public final int count;

    public MediaBrowserListChangedRunnable(
            List<MediaBrowser_Entry> entries,
            int startIndex,
            int count) {
        // Unversioned, so each published window is delivered even if windows for other ranges are
        // published before it runs.
        super(false);
        this.entries = entries;
        this.startIndex = startIndex;
        this.count = count;
    }

    @Override
    public final void notifyListeners(Collection<OnMediaDataChangedListener> listeners) {
        for (OnMediaDataChangedListener listener : listeners) {
            if (listener != null) {
                listener.mediaEntriesChanged(entries, startIndex, count);
            }
        }
    }
}
