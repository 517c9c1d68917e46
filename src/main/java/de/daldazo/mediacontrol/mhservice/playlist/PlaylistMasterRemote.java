/*
 * Client side of a remote master's playlist service. Outgoing calls (SetDistributedPlaybackUri,
 * GetTracks, DeleteTracks) go to the device currently held in the device field and do nothing
 * while it is null. Each subscription event passes the master's URI to updateUri, which posts a
 * sticky DistributedPlaybackUriChangedEvent once per distinct value, and then refreshes the track
 * list. Methods that touch shared state synchronize on this object, and so does the GetTracks
 * callback, so the entries list and listener notification share one monitor.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpActionCallback;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpSubscriptionCallback;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangedEvent;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jupnp.model.gena.CancelReason;
import org.jupnp.model.types.ServiceType;

/**
 * Remote Playlist API. PlaylistVoteManager subscribes it to the master's PlaylistService: each event
 * hands the master's DistributedPlaybackUri to updateUri and fetches its tracks for the listeners.
 */
public class PlaylistMasterRemote implements UpnpSubscriptionCallback {

    /**
     * Target master; while it is null, every remote call is skipped. setDistributedPlaybackUri and
     * fetchTracks read it once into a local so that a single call uses one device.
     */
    public UpnpDevice device = null;
    /**
     * Last fetched track list. It is refilled in place, so listeners always receive this same list
     * object.
     */
    public List<PlaylistEntry> entries = new ArrayList<>();
    /**
     * Starts empty, so an event with no URI, which onEvent maps to the empty string, posts nothing
     * until a real URI arrives.
     */
    public String currentUri = "";
    public List<PlaylistChangedListener> listeners = new ArrayList<>();
    public String pendingUri = "";
    /**
     * Metadata for the next URI change; updateUri attaches it to one event and then clears it.
     */
    public DidlItem didlItem = null;

    /**
     * The DIDL item is stored even when no device is set. The remote call's result is ignored
     * whether it succeeds or fails.
     */
    public synchronized void setDistributedPlaybackUri(String uri, DidlItem didlItem) {
        this.didlItem = didlItem;
        UpnpDevice actingDevice = this.device;
        if (actingDevice != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Uri", uri);
            actingDevice.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE)
                    .invoke("SetDistributedPlaybackUri", params, new UpnpActionCallback() {
                        @Override
                        public boolean onFailure(UpnpDevice upnpDevice, ServiceType serviceType, String s) {
                            return false;
                        }
                        @Override
                        public void onSuccess(UpnpDevice device, ServiceType type, Map<String, Object> data) {
                        }
                    });
        }
    }

    /**
     * Posts only on change. For example, with currentUri "a", an update to "a" does nothing, while
     * an update to "b" posts an event carrying the stored DIDL item.
     */
    public synchronized void updateUri(UpnpDevice fromDevice, String potentialUri) {
        if (!currentUri.equals(potentialUri)) {
            this.currentUri = potentialUri;
            DistributedPlaybackUriChangedEvent event =
                    new DistributedPlaybackUriChangedEvent(fromDevice, potentialUri, didlItem);
            // Sticky, so subscribers that register later still receive the latest URI.
            MhEventBus.eventBus.postSticky(event);
            // Cleared after use so that a later change is not tagged with old metadata.
            didlItem = null;
        }
    }

    @Override
    public void onEvent(UpnpDevice fromDevice, Map<String, Object> data) {
        // An empty string variable arrives as null from a remote master.
        String uri = (String) data.get(PlaylistService.VARIABLE_DISTRIBUTED_PLAYBACK_URI);
        updateUri(fromDevice, uri == null ? "" : uri);
        // Tracks are refreshed on every event, even when the URI is unchanged.
        fetchTracks();
    }

    @Override
    public void onEstablished(UpnpDevice device) {
    }

    @Override
    public void onEventsMissed(UpnpDevice device, int numberOfMissedEvents) {
    }

    /**
     * The device stays in the registry; the vote picks the next master when it goes.
     */
    @Override
    public boolean onFailed(UpnpDevice device, String message) {
        return true;
    }

    @Override
    public boolean onEnded(UpnpDevice device, CancelReason reason) {
        // Returns true, as onFailed does.
        return true;
    }

    /**
     * Asynchronous: the result arrives in onSuccess on the UPnP layer's callback thread, which is
     * why that callback locks the outer object before it touches entries.
     */
    public void fetchTracks() {
        UpnpDevice actingDevice = this.device;
        if (actingDevice == null) {
            return;
        }
        actingDevice.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE)
                .invoke("GetTracks", null, new UpnpActionCallback() {
            @Override
            public boolean onFailure(UpnpDevice upnpDevice, ServiceType serviceType, String s) {
                return false;
            }

            @Override
            public void onSuccess(UpnpDevice upnpDevice, ServiceType serviceType, Map<String, Object> data) {
                String trackList = (String) data.get("Tracks");
                if (trackList != null) {
                    synchronized (PlaylistMasterRemote.this) {
                        // fromJson creates new objects on every fetch. So two fetches of the same
                        // non-empty list still differ under the reference check below, while two
                        // empty results count as equal.
                        List<PlaylistEntry> asArray = Arrays.asList(PlaylistEntryMapper.fromJson(trackList));
                        boolean differentSize = asArray.size() != entries.size();
                        boolean differentEntries = false;
                        // Entries are compared by reference, only when both lists have the same size
                        for (int i = 0; !differentSize && i < asArray.size() && !differentEntries; ++i) {
                            if (asArray.get(i) != PlaylistMasterRemote.this.entries.get(i)) {
                                differentEntries = true;
                            }
                        }
                        if (differentSize || differentEntries) {
                            // Cleared and refilled rather than reassigned, so the list that
                            // listeners hold is the one that changes.
                            entries.clear();
                            entries.addAll(asArray);
                            // Reentrant: this thread already holds the same monitor.
                            synchronized (PlaylistMasterRemote.this) {
                                for (PlaylistChangedListener listener : listeners) {
                                    // Listeners run while the monitor is held and receive the live
                                    // list, not a copy.
                                    listener.onPlaylistEntriesChanged(entries);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the entries as one JSON array string in the Tracks argument. The local entries list is
     * not changed here; it is refreshed by the next fetch.
     */
    public synchronized void deleteTracks(List<PlaylistEntry> toDelete) {
        if (device != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("Tracks", PlaylistEntryMapper.toJson(toDelete.toArray(new PlaylistEntry[0])));
            device.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE)
                    .invoke("DeleteTracks", params, new UpnpActionCallback() {
                @Override
                public boolean onFailure(UpnpDevice upnpDevice, ServiceType serviceType, String s) {
                    return false;
                }

                @Override
                public void onSuccess(UpnpDevice upnpDevice, ServiceType serviceType, Map<String, Object> data) {
                }
            });
        }
    }

}
