/*
 * Stores, for each UPnP device, the last item id, that item's parent container id and a playback
 * position in a private SharedPreferences file, keyed by the device's UDN identifier string.
 * LocalModeUIActionsListener reads the same keys back on close. Each device has one slot, so a
 * later save replaces the earlier one.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.content.Context;
import android.content.SharedPreferences;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

/**
 * Class responsible for saving playback information into shared preferences
 */
public class PlaybackPreferencesCache {

    /**
     * Shared instance read by other classes; it must be assigned before they call savePlaybackInfo
     * or read its context.
     */
    public static PlaybackPreferencesCache instance;
    public Context context;

    public PlaybackPreferencesCache(Context context) {
        this.context = context;
    }

    public void savePlaybackInfo(final UpnpDevice device, final DidlItem item, final int position) {
        // A null item writes nothing, so the device's previous entry stays in place.
        if (item == null) {
            return;
        }
        final SharedPreferences sharedPreferences = context.getSharedPreferences("PlaybackCachePreferences", Context.MODE_PRIVATE);
        // The three values go into one editor and are written together; commit writes
        // synchronously, so the calling thread waits for the write.
        sharedPreferences
                .edit()
                .putString(
                        TextHelper2.newBuilder("ItemId_")
                                .append(device.root.udn.getIdentifierString())
                                .toString(),
                        item.getId()
                )
                .putString(
                        TextHelper2.newBuilder("ContainerId_")
                                .append(device.root.udn.getIdentifierString())
                                .toString(),
                        item.getParentId()
                )
                .putInt(
                        TextHelper2.newBuilder("Position_")
                                .append(device.root.udn.getIdentifierString())
                                .toString(),
                        position
                )
                .commit();
    }


    public static class PlaybackInfoHolder {
        public String itemId;
        public String containerId;
        public int position;
    }
}
