/*
 * Keeps the view informed of which browsed entries are already in the playlist, and turns browsed
 * UPnP objects into playlist entries. The presenter subscribes to the playlist model when it is
 * constructed. It stores the service reference when the service binds and drops it when the
 * service stops. On each PlaylistChangedEvent it copies the identifiers of all playlist entries
 * and hands them to the view. The view and activity fields are public and are assigned from
 * outside.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.res.AlbumArtDynamicProperty;

import de.daldazo.mediacontrol.BelvaLinServiceListener;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistModel;
import de.daldazo.mediacontrol.media.browser.playlist.event.PlaylistChangedEvent;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.net.URI;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jupnp.model.types.UDN;
import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.Res;

/**
 * Presenter for the WLAN browser: follows the BelvaLinService lifecycle and playlist changes, and
 * tells the view which entries are already in the playlist.
 */
public class WlanBrowserPresenter implements BelvaLinServiceListener {
    public BelvaLinService belvaLinService;
    public PlaylistModel playlistModel;
    /**
     * Stays null until it is assigned from outside; while it is null, playlist changes produce no
     * update.
     */
    public WlanBrowserView view;
    public RseActivity activity;

    public WlanBrowserPresenter(PlaylistModel playlistModel) {
        this.playlistModel = playlistModel;
        // Subscription starts before any view can be attached, which is why updatePlaylistIds
        // checks view for null.
        playlistModel.registerSubscriber(this);
    }

    @Override
    public void onServiceStarted() {
    }

    @Override
    public void onDevicesFound(List<UpnpDevice> devices) {
    }

    @Override
    public void onServiceBound(final BelvaLinService mhService) {
        this.belvaLinService = mhService;
    }

    @Override
    public void onDeviceSelected(final MIBDevice mibDevice) {
    }

    @Override
    public void onServiceStopped() {
        // Other code reading belvaLinService after a stop sees null and has to handle it.
        belvaLinService = null;
    }

    public void onEventMainThread(PlaylistChangedEvent ev) {
        updatePlaylistIds();
    }

    /**
     * A fresh set is built on each call, so the view receives a snapshot that later playlist
     * changes do not affect. Duplicate identifiers collapse into one, and the unmodifiable wrapper
     * stops the view from altering the set.
     */
    public final void updatePlaylistIds() {
        if (view != null) {
            HashSet<String> identifiers = new HashSet<>();
            // collect the identifiers of all playlist entries while holding the playlist lock
            playlistModel.playlist.readLock.lock();
            try {
                for (int i = 0; i < playlistModel.playlist.size(); i++) {
                    identifiers.add(playlistModel.playlist.getEntry(i).identifier);
                }
            } finally {
                playlistModel.playlist.readLock.unlock();
            }
            view.showPlaylistIds(Collections.unmodifiableSet(identifiers));
        }
    }

    /**
     * Returns null for a null entry. Artist, duration and album art are read only when the object
     * is a DidlItem, so a container yields just its title, UDN, device name (extraInfo), duration
     * 0 and null art.
     */
    public final PlaylistEntry toPlaylistEntry(ItemWlanEntry entry) {
        if (entry != null) {
            String name = entry.didlObject.getTitle();
            String artist = null;
            if (entry.didlObject instanceof DidlItem) {
                artist = ((DidlItem) entry.didlObject).getArtist();
            }
            UDN udn = entry.serviceUdn;
            String deviceName = entry.extraInfo;
            int duration = 0;
            if (entry.didlObject instanceof DidlItem) {
                DidlItem didlItem = (DidlItem) entry.didlObject;
                // An http resource carrying audio or video is preferred; the dlna-playcontainer
                // resource is tried only when no http one exists.
                Res res = didlItem.findResource("http", "audio", "video");
                if (res == null) {
                    res = didlItem.findResource("dlna-playcontainer", "audio", "video");
                }
                String timeStr = null;
                if (res != null) {
                    timeStr = res.getDuration();
                }
                long millis = 0;
                // duration has the form [hours:][minutes:]seconds
                if (timeStr != null) {
                    String[] time = timeStr.split(":");
                    // A value with more than three colon-separated parts is not parsed, and
                    // duration stays 0. A part that is not numeric makes valueOf throw
                    // NumberFormatException.
                    if (time.length <= 3) {
                        int i = 0;
                        if (time.length > 2) {
                            millis += 1000 * 60 * 60 * Long.valueOf(time[i]);
                            i++;
                        }
                        if (time.length > 1) {
                            millis += 1000 * 60 * Long.valueOf(time[i]);
                            i++;
                        }
                        if (time.length > 0) {
                            // Only the last part may hold a fraction. The compound assignment
                            // narrows the double to long: "1:02:03.5" gives 3,600,000 + 120,000 +
                            // 3,500 = 3,723,500 ms, and "2:30" gives 150,000 ms.
                            millis += 1000 * Double.valueOf(time[i]);
                        }
                        // Conversion truncates to whole seconds, so 3,723,500 ms becomes 3723.
                        duration = (int) (TimeUnit.SECONDS.convert(millis, TimeUnit.MILLISECONDS));
                    }
                }
            }
            URI uri = null;
            if (entry.didlObject instanceof DidlItem) {
                DidlItem didlItem = (DidlItem) entry.didlObject;
                // The dynamic album-art property wins over the standard UPnP albumArtURI; either
                // value is cast to URI.
                uri = (URI) didlItem.getProperty(AlbumArtDynamicProperty.class);
                if (uri == null) {
                    uri = (URI) didlItem.getProperty(DIDLObject.Property.UPNP.ALBUM_ART_URI.class);
                }
            }
            String artUri = null;
            if (uri != null) {
                artUri = uri.toString();
            }
            return new PlaylistEntry(entry.identifier, name, artist, udn, deviceName, duration, artUri);
        }
        return null;
    }
}
