/*
 * Keeps a local copy of the shared playlist in step with the playlist master and the vote service,
 * and turns playlist, device and playback changes into sticky events on its own EventBus, which
 * presenters join through registerSubscriber. Remote entries arrive through
 * onImmutablePlaylistChanged and onPlaylistEntriesChanged, which replace the local entries under
 * the playlist's write lock. Device lists arrive through onAvailableMediaDevicesChanged and
 * playback state through currentTrackPathChanged, and each of these ends in notifyPlaylistChanged.
 * masterRemote is set only in onServiceBound, so addTracks, addUnsentEntries,
 * addAggregatedEntries, the delay timer and onServiceStopped depend on that call having run. While
 * updatesPaused is true, no events are posted.
 */
package de.daldazo.mediacontrol.media.browser.playlist;

import android.os.CountDownTimer;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibraryContentListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.greenrobot.event.EventBus;
import de.daldazo.mediacontrol.BelvaLinServiceListener;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserCurrentTrackPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.adapters.OnMediaDataChangedListenerAdapter;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.events.MIBTrackChangedEvent;
import de.daldazo.mediacontrol.media.browser.playlist.event.PlaylistChangedEvent;
import de.daldazo.mediacontrol.media.browser.playlist.event.PlaylistPlaybackStateChangedEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangeRequestEvent;
import de.daldazo.mediacontrol.mhservice.playlist.EntryIdentity;
import de.daldazo.mediacontrol.mhservice.playlist.ImmutablePlaylistListener;
import de.daldazo.mediacontrol.mhservice.playlist.MutablePlaylist;
import de.daldazo.mediacontrol.mhservice.playlist.Playlist;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistChangedListener;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntryMapper;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistMasterRemote;
import de.daldazo.mediacontrol.mhservice.playlist.AddTracksCallback;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistVoteManager;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;
import de.tellero.sai.MediaBrowser_Entry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PlaylistModel implements MediaLibraryContentListener,
        OnMediaBrowserCurrentTrackPathChangedListener, BelvaLinServiceListener,
        ImmutablePlaylistListener, PlaylistChangedListener {
    /**
     * UDN identifier strings of the media server inside each available device. Code that reads or
     * replaces the set synchronizes on the set itself.
     */
    public final Set<String> availableDeviceIds;
    public String currentUri;
    public int trackNumber;
    public RseActivity activity;
    public MIBDevice device;
    public BelvaLinService belvaLinService;
    /**
     * Set to true by onPlaybackStarted and back to false by onPlaybackStopped; only an actual flip
     * posts a change event.
     */
    public boolean mediaDataPaused;
    public final OnMediaBrowserActiveMediaSourceChangedListener mediaSourceListener;
    /**
     * This class only ever sets this to true, so once an entry is found missing, later calls to
     * onImmutablePlaylistChanged skip the scan.
     */
    public boolean entryMissing;
    public CountDownTimer delayTimer;
    /**
     * While true, both notifyPlaylistChanged and playback-state events are dropped rather than
     * queued.
     */
    public boolean updatesPaused;
    /**
     * Last playback state seen, so a state event is posted only when the state changes.
     */
    public boolean playing;
    public EventBus eventBus;
    /**
     * Null until onServiceBound takes the vote manager's master. It doubles as the monitor that
     * guards the remote's device and listeners.
     */
    public PlaylistMasterRemote masterRemote;
    /**
     * Local copy that views read; access goes through its read and write locks.
     */
    public MutablePlaylist playlist;
    public final MediaPlayerFacade mediaPlayer;
    public final VehicleDataFacade vehicleData;
    public OnMediaDataChangedListenerAdapter mediaDataListener;

    /**
     * Default constructor
     */
    public PlaylistModel() {
        updatesPaused = false;
        mediaSourceListener = new PlaylistSourceChangedListener(this);

        vehicleData = VehicleDataFacade.getInstance();
        mediaDataPaused = false;
        mediaPlayer = vehicleData.mediaPlayerFacade;
        playing = false;
        playlist = new MutablePlaylist();
        eventBus = new EventBus();

        // Single one-second countdown whose ticks do nothing. When it finishes, it lifts
        // updatesPaused before fetching, so events that follow the fetch are no longer suppressed.
        delayTimer = new CountDownTimer(1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                updatesPaused = false;
                masterRemote.fetchTracks();
            }
        };

        // This runs after eventBus is created, because the call below may post sticky events. It
        // seeds playing from the player's current state; for example, a player already playing
        // flips playing from false to true and posts a state event.
        mediaPlayer.currentTrackPathListeners.add(this);
        currentTrackPathChanged(mediaPlayer.currentTrackPath, mediaPlayer.isPlaying());

        availableDeviceIds = new HashSet<String>();

        // The adapter is kept in mediaDataListener; each callback compares against
        // mediaDataPaused, so repeated start or stop callbacks post only once.
        vehicleData.addMediaDataListener(mediaDataListener = new OnMediaDataChangedListenerAdapter() {
            @Override
            public void onPlaybackStopped() {
                if (mediaDataPaused) {
                    mediaDataPaused = false;
                    notifyPlaylistChanged();
                }
            }

            @Override
            public void onPlaybackStarted() {
                if (!mediaDataPaused) {
                    mediaDataPaused = true;
                    notifyPlaylistChanged();
                }
            }
        });
    }

    @Override
    public void onImmutablePlaylistChanged(Playlist immutablePlaylist) {
        // First pass: under the remote read lock, look up each remote identifier in the local
        // playlist and stop at the first one with no match.
        immutablePlaylist.readLock.lock();
        int playlistSize = immutablePlaylist.size();

        for (int i = 0; i < playlistSize && !entryMissing; i++) {
            EntryIdentity identity = immutablePlaylist.getEntry(i);

            // The local read lock is taken per entry, nested inside the remote read lock.
            playlist.readLock.lock();
            if (playlist.findEntry(identity.identifier) == null) {
                entryMissing = true;
            }
            playlist.readLock.unlock();
        }

        immutablePlaylist.readLock.unlock();

        // Replace the local entries with the remote ones while holding both locks
        playlist.writeLock.lock();
        immutablePlaylist.readLock.lock();
        try {
            // The inner finally releases the remote read lock before the outer one releases the
            // local write lock, which is the reverse of the order they were taken in.
            try {
                playlist.entries.clear();
                playlist.entries.addAll(immutablePlaylist.getEntries());
            } finally {
                immutablePlaylist.readLock.unlock();
            }
        } finally {
            playlist.writeLock.unlock();
        }
        // Posted only after both locks are released.
        notifyPlaylistChanged();
    }

    /**
     * The playlist master's entries, as PlaylistMasterRemote.fetchTracks reads them (another
     * device may be the master), replace the local ones.
     */
    @Override
    public void onPlaylistEntriesChanged(List<PlaylistEntry> entries) {
        playlist.writeLock.lock();
        try {
            playlist.clear();
            playlist.addEntries(entries);
        } finally {
            playlist.writeLock.unlock();
        }
        notifyPlaylistChanged();
    }

    @Override
    public void onAvailableMediaDevicesChanged(List<UpnpDevice> devices) {
        // The whole set is rebuilt. Two devices that report the same media server UDN leave a
        // single id.
        synchronized (availableDeviceIds) {
            availableDeviceIds.clear();
            for (UpnpDevice device : devices) {
                availableDeviceIds.add(device
                        .findDevice(UpnpTypes.MEDIA_SERVER).udn.getIdentifierString());
            }
        }
        // Posted outside the set's monitor.
        notifyPlaylistChanged();
    }

    @Override
    public void onDevicesFound(List<UpnpDevice> devices) {

    }

    /**
     * Keeps the device and asks it for its media info. MediaInfoCallback stores the CurrentURI it
     * returns.
     */
    @Override
    public void onDeviceSelected(MIBDevice device) {
        // Kept so that onEventMainThread can ask the same device again on each track change;
        // onServiceStarted clears it.
        this.device = device;

        device.getMediaInfo(0, new MediaInfoCallback(this));
    }

    /**
     * Sends the entries as JSON in the Tracks argument of the AddTracks action on the master's
     * playlist service. If the master has no device yet, nothing is sent. The method returns true
     * in both cases, so callers cannot tell whether anything was sent.
     */
    public boolean addTracks(List<PlaylistEntry> entries) {
        PlaylistMasterRemote remote = masterRemote;
        // Holding the remote's monitor keeps its device from being swapped between the null check
        // and the invoke.
        synchronized (remote) {
            if (remote.device != null) {
                HashMap<String, Object> arguments = new HashMap<String, Object>();
                arguments.put("Tracks",
                        PlaylistEntryMapper.toJson(entries.toArray(new PlaylistEntry[0])));
                remote.device.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE)
                        .invoke("AddTracks", arguments, new AddTracksCallback(remote));
            }
        }
        return true;
    }

    /**
     * Collects every local entry whose source UDN is not among availableDeviceIds and passes them
     * to masterRemote.deleteTracks. For example, with ids {A, B} and entries from A, C and C, both
     * C entries are passed. The list may be empty.
     */
    public void addUnsentEntries() {
        final List<PlaylistEntry> unsentEntries = new ArrayList<PlaylistEntry>();

        // Lock order here is the set's monitor first, then the playlist read lock.
        synchronized (availableDeviceIds) {
            playlist.readLock.lock();
            try {
                for (int i = 0; i < playlist.size(); i++) {
                    PlaylistEntry entry = playlist.getEntry(i);
                    if (!availableDeviceIds.contains(entry.getUdn().getIdentifierString())) {
                        unsentEntries.add(entry);
                    }
                }
            } finally {
                playlist.readLock.unlock();
            }
        }

        masterRemote.deleteTracks(unsentEntries);
    }

    /**
     * Copies the local range between url and lastUrl under the read lock, then passes the copy to
     * deleteTracks.
     */
    public void addAggregatedEntries(final String url, final String lastUrl) {
        PlaylistMasterRemote remote = masterRemote;
        List<PlaylistEntry> list;

        playlist.readLock.lock();
        try {
            // The copy lets the remote call run after the lock is released without seeing later
            // playlist edits.
            list = new ArrayList<PlaylistEntry>(playlist.getRange(url, lastUrl));
        } finally {
            playlist.readLock.unlock();
        }

        remote.deleteTracks(list);
    }

    /**
     * The queue argument is not used. playing is updated even while updates are paused, and
     * notifyPlaylistChanged runs on every call.
     */
    @Override
    public void currentTrackPathChanged(List<MediaBrowser_Entry> queue, boolean isPlaying) {
        if (isPlaying != playing) {
            this.playing = isPlaying;

            if (!updatesPaused) {
                eventBus.postSticky(new PlaylistPlaybackStateChangedEvent(playing));
            }
        }

        notifyPlaylistChanged();
    }

    /**
     * Sticky, so a subscriber that registers later still receives the latest change.
     */
    public final void notifyPlaylistChanged() {
        if (!updatesPaused) {
            eventBus.postSticky(new PlaylistChangedEvent());
        }
    }

    /**
     * Ignored until onServiceBound has set masterRemote.
     */
    public void onEvent(DistributedPlaybackUriChangeRequestEvent event) {
        if (masterRemote != null) {
            masterRemote.setDistributedPlaybackUri(event.uri, event.didlItem);
        }
    }

    /**
     * Refreshes media info on each track change for the selected device; it does nothing when no
     * device is selected.
     */
    public void onEventMainThread(MIBTrackChangedEvent trackChangedEvent) {
        if (device == null) {
            return;
        }

        device.getMediaInfo(0, new MediaInfoCallback(this));
    }

    /**
     * Applies the vote service's current immutable playlist right away, if there is one, before
     * adding itself as a listener. It then registers with the master under the master's monitor.
     */
    @Override
    public void onServiceBound(BelvaLinService service) {
        belvaLinService = service;
        service.getMediaLibrary().addContentListener(this);
        masterRemote = belvaLinService.playlistVotes.master;
        PlaylistVoteManager voteManager = service.playlistVotes;
        PlaylistService playlistService = voteManager.playlistService;
        if (playlistService != null) {
            onImmutablePlaylistChanged(playlistService.getImmutablePlaylist());
        }
        voteManager.listeners.add(this);
        synchronized (masterRemote) {
            masterRemote.listeners.add(this);
        }
    }

    @Override
    public void onServiceStarted() {
        vehicleData.removeMediaBrowserActiveMediaSourceListener(mediaSourceListener);
        // After this, track-change events are ignored until onDeviceSelected runs again.
        device = null;
    }

    @Override
    public void onServiceStopped() {
        // Assumes onServiceBound ran first, because belvaLinService is only set there.
        belvaLinService.playlistVotes.listeners.remove(this);
        // Same monitor that onServiceBound uses to add the listener.
        synchronized (masterRemote) {
            masterRemote.listeners.remove(this);
        }
        belvaLinService.removeLibraryListener(this);
    }

    /**
     * Presenters call this from their constructor. Registration (sticky) happens only when owner is
     * not registered yet.
     */
    public void registerSubscriber(Object owner) {
        // registerSticky also delivers the most recent sticky events that the owner subscribes to,
        // such as the last PlaylistChangedEvent.
        if (!eventBus.isRegistered(owner)) {
            eventBus.registerSticky(owner);
        }
    }
}
