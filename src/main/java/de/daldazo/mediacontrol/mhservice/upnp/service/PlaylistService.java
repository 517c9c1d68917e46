/*
 * Exposes the shared playlist as a UPnP service: remote actions add, delete, move, list or clear
 * tracks passed as JSON-encoded PlaylistEntry arrays. Each edit changes the MutablePlaylist under
 * its locks. sendToMib then encodes the playlist and the known media-server UDNs as M3U and pushes
 * it to the MIB device if one is set. updatePlaylistId assigns a fresh UUID, notifies subscribers
 * and saves the playlist as JSON in preferences. setPlaylistPreferences restores that saved list,
 * setIsMaster and device changes trigger pushes, and MasterUDN and DistributedPlaybackUri are only
 * stored and evented.
 */
package de.daldazo.mediacontrol.mhservice.upnp.service;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibraryContentListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.AsyncPropertyChangeSupport;

import de.daldazo.mediacontrol.mhservice.playlist.EntryIdentity;
import de.daldazo.mediacontrol.mhservice.playlist.M3UEncoder;
import de.daldazo.mediacontrol.mhservice.playlist.MutablePlaylist;
import de.daldazo.mediacontrol.mhservice.playlist.Playlist;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntryMapper;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistPreferences;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceExecutionCallback;

import java.beans.PropertyChangeSupport;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.jupnp.binding.annotations.UpnpAction;
import org.jupnp.binding.annotations.UpnpInputArgument;
import org.jupnp.binding.annotations.UpnpOutputArgument;
import org.jupnp.binding.annotations.UpnpService;
import org.jupnp.binding.annotations.UpnpServiceId;
import org.jupnp.binding.annotations.UpnpServiceType;
import org.jupnp.binding.annotations.UpnpStateVariable;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

/**
 * UPnP service allowing to set and modify the entire playlist of the tablet.
 */
@UpnpService(
        serviceId = @UpnpServiceId(namespace = "volkswagen-de", value = PlaylistService.SERVICE_NAME),
        serviceType = @UpnpServiceType(namespace = "volkswagen-de", value = PlaylistService.SERVICE_NAME, version = PlaylistService.SERVICE_VERSION)
)
public class PlaylistService implements MediaLibraryContentListener {

    /**
     * Service name and version.
     */
    public static final ServiceType UDA_SERVICE_TYPE = new ServiceType("volkswagen-de", "PlaylistService", PlaylistService.SERVICE_VERSION);
    public static final String SERVICE_NAME = "PlaylistService";
    public static final int SERVICE_VERSION = 1;
    private static final String TAG = PlaylistService.class.getSimpleName();
    /**
     * UPnP actions definition.
     */
    public static final String ACTION_SET_DISTRIBUTED_PLAYBACK_URI = "SetDistributedPlaybackUri";
    public static final String INPUT_ARGUMENT_URI = "Uri";
    public static final String ARG_TYPE_SET_DISTRIBUTED_PLAYBACK_URI = "A_ARG_TYPE_SetDistributedPlaybackUri_Uri";
    /**
     * jUPnP types each action argument through a state variable; these A_ARG_TYPE fields serve
     * that role, are not evented, and the code never reads them.
     */
    @UpnpStateVariable(name = ARG_TYPE_SET_DISTRIBUTED_PLAYBACK_URI, sendEvents = false)
    private String A_ARG_TYPE_SetDistributedPlaybackUri_Uri;

    public static final String ACTION_ADD_TRACKS = "AddTracks";
    public static final String INPUT_ARGUMENT_TRACKS = "Tracks";
    public static final String ARG_TYPE_ADD_TRACKS_TRACKS = "A_ARG_TYPE_AddTracks_Tracks";
    @UpnpStateVariable(name = ARG_TYPE_ADD_TRACKS_TRACKS, sendEvents = false)
    private String A_ARG_TYPE_AddTracks_Tracks;

    public static final String ACTION_DELETE_TRACKS = "DeleteTracks";
    public static final String ARG_TYPE_DELETE_TRACKS_TRACKS = "A_ARG_TYPE_DeleteTracks_Tracks";
    @UpnpStateVariable(name = ARG_TYPE_DELETE_TRACKS_TRACKS, sendEvents = false)
    private String A_ARG_TYPE_DeleteTracks_Tracks;

    public static final String ACTION_GET_TRACKS = "GetTracks";
    /**
     * Its value "Tracks" names the GetTracks output argument, which getTracksString fills.
     */
    public static final String OUTPUT_ARGUMENT_POSITION = "Tracks";
    public static final String ARG_TYPE_GET_TRACKS_TRACKS = "A_ARG_TYPE_GetTracks_Tracks";
    @UpnpStateVariable(name = ARG_TYPE_GET_TRACKS_TRACKS, sendEvents = false)
    private String A_ARG_TYPE_GetTracks_Tracks;

    /**
     * Resolves to the action name "MoveTrack", handled by moveTrack.
     */
    public static final String ACTION_MOVE_TRACKS = "MoveTrack";
    public static final String INPUT_ARGUMENT_POSITION = "Position";
    public static final String INPUT_ARGUMENT_TRACK = "Track";
    public static final String ARG_TYPE_MOVE_TRACK_POSITION = "A_ARG_TYPE_MoveTrack_Position";
    @UpnpStateVariable(name = ARG_TYPE_MOVE_TRACK_POSITION, sendEvents = false)
    private UnsignedIntegerFourBytes A_ARG_TYPE_MoveTrack_Position;
    public static final String ARG_TYPE_MOVE_TRACK_TRACK = "A_ARG_TYPE_MoveTrack_Track";
    @UpnpStateVariable(name = ARG_TYPE_MOVE_TRACK_TRACK, sendEvents = false)
    private String A_ARG_TYPE_MoveTrack_Track;

    public static final String ACTION_DELETE_ALL_TRACKS = "DeleteAllTracks";

    /**
     * State variables definition.
     */
    public static final String VARIABLE_MASTER_UDN = "MasterUDN";
    /**
     * These evented variables start as empty strings; changes are announced through
     * mPropertyChangeSupport under these names.
     */
    @UpnpStateVariable(name = VARIABLE_MASTER_UDN)
    private String mMasterUDN = "";

    public static final String VARIABLE_PLAYLIST_ID = "PlaylistID";
    /**
     * Replaced by a random UUID on every playlist change, so a changed ID means the content was
     * edited or replaced.
     */
    @UpnpStateVariable(name = VARIABLE_PLAYLIST_ID)
    private String mPlaylistID = "";

    public static final String VARIABLE_DISTRIBUTED_PLAYBACK_URI = "DistributedPlaybackUri";
    @UpnpStateVariable(name = VARIABLE_DISTRIBUTED_PLAYBACK_URI)
    private String mDistributedPlaybackUri = "";

    /**
     * List of currently available uDNs
     */
    private final Set<String> mUdns = new HashSet<>();
    /**
     * Preferences storing and restoring the playlist
     */
    private PlaylistPreferences mPlaylistPreferences;
    /**
     * Property change support used to notify subscribers about changed state variables
     */
    private PropertyChangeSupport mPropertyChangeSupport = new AsyncPropertyChangeSupport(this);

    /**
     * MutablePlaylist that holds the logic
     */
    private MutablePlaylist mPlaylist = new MutablePlaylist();

    /**
     * MIB device the playlist is sent to
     */
    private MIBDevice mMibDevice = null;

    /**
     * If this device is the master, playlist changes are send though
     */
    private boolean mIsMaster = false;

    /**
     * Override the playlist on the MiB with our playlist including our udns
     */
    private synchronized void sendToMib() {
        // Without a MIB device the push is skipped, but the edit still applies locally and is
        // saved; any later push sends the full current playlist.
        if (mMibDevice == null) {
            return;
        }
        M3UEncoder m3UEncoder = new M3UEncoder();
        m3UEncoder.addPlaylist(mPlaylist);
        // The UDNs of the currently available media servers are sent along with the entries.
        m3UEncoder.udns.addAll(mUdns);
        String content = m3UEncoder.toString();
        // Counts bytes in the platform default charset, UTF-8 on Android, so a non-ASCII character
        // adds more than one.
        int rawSize = content.getBytes().length;
        // Both callbacks are empty, so the outcome is neither checked nor retried.
        mMibDevice.setStaticPlaylist(0, content, rawSize, 0, "audio/x-mpequrl", "m3u", "", "", 1, new MIBDeviceExecutionCallback() {
            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }

            @Override
            public void success(ActionInvocation invocation) {
            }
        });
    }

    /**
     * Store the playlist to {@link SharedPreferences}
     */
    private void storePlaylist() {
        // Before setPlaylistPreferences has been called, saving is skipped.
        if (mPlaylistPreferences != null) {
            // The read lock keeps writers out while the entries are copied and encoded.
            mPlaylist.readLock.lock();
            try {
                PlaylistEntry[] entries = mPlaylist.getEntries().toArray(new PlaylistEntry[0]);
                // Saved under the key that setPlaylistPreferences reads; apply writes in the
                // background.
                mPlaylistPreferences.preferences.edit().putString("PREF_PLAYLIST", PlaylistEntryMapper.toJson(entries)).apply();
            } finally {
                mPlaylist.readLock.unlock();
            }
        }
    }

    /**
     * Mib API delete track info
     *
     * @param tracks {@link String} encoded json list with 1 to {@link de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry} objects
     */
    @UpnpAction(
            name = ACTION_DELETE_TRACKS
    )
    public void deleteTracks(@UpnpInputArgument(name = INPUT_ARGUMENT_TRACKS, stateVariable = ARG_TYPE_DELETE_TRACKS_TRACKS) String tracks) {

        // Only parsed entries equal to ones already in the playlist have any effect; unknown
        // entries are ignored.
        PlaylistEntry[] tracksArray = PlaylistEntryMapper.fromJson(tracks);
        List<PlaylistEntry> tracksList = Arrays.asList(tracksArray);

        // Identities and entries change together under the write lock, so readers never see one
        // updated without the other.
        mPlaylist.writeLock.lock();
        try {
            for (EntryIdentity identity : tracksList) {
                mPlaylist.identities.remove(identity.identifier);
            }
            // removeAll drops every matching occurrence, so duplicates of a deleted entry are
            // removed too.
            mPlaylist.entries.removeAll(tracksList);
        } finally {
            mPlaylist.writeLock.unlock();
        }
        // The push comes first, then the new ID, its event and the save, which happen even when no
        // MIB is set.
        sendToMib();
        updatePlaylistId(true);
    }

    /**
     * Mib API get all track info, returned through {@link #getTracksString()}
     */
    @UpnpAction(
            name = ACTION_GET_TRACKS,
            out = @UpnpOutputArgument(
                    name = OUTPUT_ARGUMENT_POSITION,
                    getterName = "getTracksString",
                    stateVariable = ARG_TYPE_GET_TRACKS_TRACKS
            )
    )
    public void getTracks() {
        // nothing to do here.
    }

    /**
     * Mib API get all track info
     *
     * @return {@link String} encoded json list with 0 to {@link de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry} objects
     */
    public String getTracksString() {
        // The read lock is held while the entries are copied and encoded; finally releases it
        // after the return value is built.
        mPlaylist.readLock.lock();
        try {
            List<? extends PlaylistEntry> entries = mPlaylist.getEntries();
            PlaylistEntry[] entriesArray = entries.toArray(new PlaylistEntry[entries.size()]);
            String json = PlaylistEntryMapper.toJson(entriesArray);

            return json;
        } finally {
            mPlaylist.readLock.unlock();
        }
    }

    /**
     * Mib API Move a track
     *
     * @param track    {@link String} encoded json list with exactly one {@link de.daldazo.mediacontrol.mhservice.playlist.PlaylistEntry} object to move
     * @param position the position to move to
     */
    @UpnpAction(
            name = ACTION_MOVE_TRACKS
    )
    public void moveTrack(@UpnpInputArgument(name = INPUT_ARGUMENT_TRACK, stateVariable = ARG_TYPE_MOVE_TRACK_TRACK) String track,
                          @UpnpInputArgument(name = INPUT_ARGUMENT_POSITION, stateVariable = ARG_TYPE_MOVE_TRACK_POSITION) UnsignedIntegerFourBytes position) {
        PlaylistEntry[] array = PlaylistEntryMapper.fromJson(track);
        // Anything but exactly one parsed entry, including an empty array, is ignored, with no
        // push and no ID change.
        if (array.length == 1) {
            // Positions are unsigned 32-bit, and intValue wraps anything above 2147483647
            // (4294967295 becomes -1) before moveEntry sees it.
            mPlaylist.moveEntry(array[0].identifier, position.getValue().intValue());
            sendToMib();
            updatePlaylistId(true);
        }
    }

    /**
     * @param udns currently available media devices
     */
    @Override
    public synchronized void onAvailableMediaDevicesChanged(List<UpnpDevice> udns) {
        // The set is rebuilt on each call; two devices reporting the same media-server UDN count
        // once.
        mUdns.clear();
        for (UpnpDevice device : udns) {
            // Only the UDN of each device's media-server part is kept.
            mUdns.add(device.findDevice(UpnpTypes.MEDIA_SERVER).udn.getIdentifierString());
        }
        // Unlike the action handlers, device changes trigger a push only when this device is
        // master.
        if (mIsMaster) {
            sendToMib();
        }
    }

    /**
     * Set the PlaylistPreferences for this instance, used to store and restore the playlist
     *
     * @param playlistPreferences preferences holding the stored playlist
     */
    public void setPlaylistPreferences(final PlaylistPreferences playlistPreferences) {
        // The preferences are stored first so later edits get saved. The restore replaces the
        // current playlist rather than merging, and it neither pushes nor changes the ID.
        mPlaylistPreferences = playlistPreferences;

        // Clear the current playlist
        mPlaylist.clear();

        // Restore the old playlist from the preferences
        String json = playlistPreferences.preferences.getString("PREF_PLAYLIST", null);
        // With no saved value the list is empty, leaving the playlist empty.
        List<PlaylistEntry> oldPlaylist = json == null ? Collections.<PlaylistEntry>emptyList() : Arrays.asList(PlaylistEntryMapper.fromJson(json));

        // Add the playlist to the blank playlist
        mPlaylist.addEntries(oldPlaylist);
    }

    /**
     * Every call creates a new UUID and saves the playlist; updateIds only decides whether
     * subscribers are told. The actions pass true and setPlaylistSilent passes false.
     */
    private void updatePlaylistId(boolean updateIds) {
        mPlaylistID = UUID.randomUUID().toString();
        if (updateIds) {
            getPropertyChangeSupport().firePropertyChange(VARIABLE_PLAYLIST_ID, null, null);
        }
        storePlaylist();
    }

    @UpnpAction(
            name = ACTION_ADD_TRACKS
    )
    public void addTracks(@UpnpInputArgument(name = INPUT_ARGUMENT_TRACKS, stateVariable = ARG_TYPE_ADD_TRACKS_TRACKS) String tracks) {

        PlaylistEntry[] tracksArray = PlaylistEntryMapper.fromJson(tracks);
        List<PlaylistEntry> tracksList = Arrays.asList(tracksArray);

        // After MutablePlaylist.addEntries, the same push, new ID and save follow as for the other
        // edits.
        mPlaylist.addEntries(tracksList);
        sendToMib();
        updatePlaylistId(true);
    }

    @UpnpAction(
            name = ACTION_DELETE_ALL_TRACKS
    )
    public void deleteAllTracks() {
        // Clears the playlist, pushes the empty playlist if a MIB is set, and announces a new ID.
        mPlaylist.clear();
        sendToMib();
        updatePlaylistId(true);
    }

    /**
     * Returns an immutable version of the current {@link MutablePlaylist}
     *
     * @return A playlist reference
     */
    public Playlist getImmutablePlaylist() {
        // Returns the live MutablePlaylist typed as Playlist rather than a copy, so callers see
        // later edits.
        return mPlaylist;
    }

    public PropertyChangeSupport getPropertyChangeSupport() {
        return mPropertyChangeSupport;
    }

    @UpnpAction(
            name = ACTION_SET_DISTRIBUTED_PLAYBACK_URI
    )
    public void setDistributedPlaybackUri(@UpnpInputArgument(name = INPUT_ARGUMENT_URI, stateVariable = ARG_TYPE_SET_DISTRIBUTED_PLAYBACK_URI) String uri) {

        // Only stored and evented; the playlist and the MIB are left alone.
        mDistributedPlaybackUri = uri;
        getPropertyChangeSupport().firePropertyChange(VARIABLE_DISTRIBUTED_PLAYBACK_URI, null, null);
    }

    public synchronized void setIsMaster(final boolean isMaster) {
        // Pushes only on a change from not master to master; setting true again, or false, sends
        // nothing.
        if (mIsMaster != isMaster) {
            mIsMaster = isMaster;
            if (mIsMaster) {
                sendToMib();
            }
        }
    }

    /**
     * The parameter shadows the field. An equal value fires nothing unless forceUpdate is set; for
     * example, passing "" to a fresh service with false is a no-op.
     */
    public void setMasterUDN(String mMasterUDN, boolean forceUpdate) {
        if (!this.mMasterUDN.equals(mMasterUDN) || forceUpdate) {
            this.mMasterUDN = mMasterUDN;
            getPropertyChangeSupport().firePropertyChange(VARIABLE_MASTER_UDN, null, null);
        }
    }

    /**
     * Synchronized like sendToMib, so a push in progress finishes with the old device before the
     * swap.
     */
    public synchronized void setMibDevice(MIBDevice mibDevice) {
        mMibDevice = mibDevice;
    }

    /**
     * Replaces the playlist without notifying subscribers of the new playlist ID
     * @param mutablePlaylist the new playlist entries
     */
    public void setPlaylistSilent(List<PlaylistEntry> mutablePlaylist) {
        // Replaces the entries as setPlaylistPreferences does, then saves and gets a new ID, with
        // no MIB push and no ID event.
        mPlaylist.clear();
        mPlaylist.addEntries(mutablePlaylist);

        updatePlaylistId(false);
    }
}
