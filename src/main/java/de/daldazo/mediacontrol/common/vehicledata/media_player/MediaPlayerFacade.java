/*
 * Wraps the vehicle's SAI media player and media browser for the app. It reads track, position,
 * play mode and source from the MediaPlayer it creates, and turns user actions into SaiTask
 * submissions on the VehicleClient; each of those actions does nothing while the vehicle is
 * disconnected. Folder changes start in setBrowserEntries, which stamps a new requestId under
 * stateLock and asks the client to change folder. They end in changedMediaBrowserDirectory, which
 * drops stale requests, waits on the browser list state, commits pendingBrowsePath and publishes
 * list, path and loading updates to the listener sets. Player state pushes arrive through
 * onPlayerStateChanged, which compares each one with the last stored state before notifying
 * anyone.
 */
package de.daldazo.mediacontrol.common.vehicledata.media_player;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.cache.IBitmapCache;
import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.OutIndex;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.SwitchSourceTask;
import de.daldazo.mediacontrol.common.vehicledata.PlayTask;
import de.daldazo.mediacontrol.common.vehicledata.PauseTask;
import de.daldazo.mediacontrol.common.vehicledata.SetTrackTimeTask;
import de.daldazo.mediacontrol.common.vehicledata.PlayModeTask;
import de.daldazo.mediacontrol.common.vehicledata.FollowModeTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnActiveSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnImageReceivedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserChangeFollowModeResultListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserCurrentTrackPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserLoadingStatusListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaPlayedSongIdentifierChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaAvailableDevicesChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserDatabaseStatusChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserListChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserLoadingStatusChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserPathChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaBrowserPlayedSongIdentifierChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaPausedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaSongPositionChangedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.runnables.MediaStartedRunnable;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistPresenter;
import de.daldazo.mediacontrol.media.browser.playlist.RegularEntry;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.MediaBrowser_ListState;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Media_PlayerState;
import de.tellero.sai.client.SAIClient;
import de.tellero.sai.client.SAIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class MediaPlayerFacade implements OnMibMediaStateChangedListener {
    /**
     * Same cache instance as VehicleDataFacade's, so images stored here by the image listener are
     * visible to the rest of the vehicle data code.
     */
    public static final IBitmapCache bitmapCache = VehicleDataFacade.bitmapCache;
    public final Set<Device> devices = new ConcurrentSet<>();
    /**
     * Listener sets are concurrent because runnables publish to them from background threads, such
     * as the polling in changedMediaBrowserDirectory, while the UI may add or remove listeners.
     */
    public final Set<OnMediaDataChangedListener> mediaDataListeners = new ConcurrentSet<>();
    public final Set<OnMediaPlayedSongIdentifierChangedListener> playedSongListeners = new ConcurrentSet<>();
    public final Set<OnMediaBrowserPathChangedListener> pathListeners = new ConcurrentSet<>();
    public final Set<OnMediaBrowserCurrentTrackPathChangedListener> currentTrackPathListeners = new ConcurrentSet<>();
    public final Set<OnMediaBrowserLoadingStatusListener> loadingStatusListeners = new ConcurrentSet<>();
    public final Set<OnMediaBrowserActiveMediaSourceChangedListener> activeMediaSourceListeners = new ConcurrentSet<>();
    public final VehicleDataFacade vehicleData;
    public MediaPlayer mediaPlayer;
    public Device currentDevice = Device.DEVICE_INTERNAL;
    public Device initialDevice = Device.DEVICE_INTERNAL;
    public Device sourceDevice = Device.DEVICE_INTERNAL;
    public MediaAvailableDevicesChangedRunnable availableDevicesChangedRunnable;
    /**
     * Guards requestId only; every other field here is read and written without this lock.
     */
    public ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock();
    /**
     * Kept current by mediaStateChanged; isPlaying and setVolume compare it against A2LS.
     */
    public MediaState mediaState;
    public BelvaLinConnectionState connectionState = ConnectionStateEvent.INITIAL_STATE.connectionState;
    public MediaBrowser_ListState browserListState;
    public boolean followMode = false;
    public boolean filterSongs = false;
    /**
     * Committed browse path; it only changes when changedMediaBrowserDirectory copies
     * pendingBrowsePath over it after the list reaches NO_DATA or READY.
     */
    public List<MediaBrowser_Entry> browsePath = Collections.emptyList();
    public List<MediaBrowser_Entry> pendingBrowsePath = new ArrayList<MediaBrowser_Entry>();
    public List<MediaBrowser_Entry> listEntries = new ArrayList<>();
    public List<MediaBrowser_Entry> currentTrackPath = new ArrayList<>();
    public Cursor cursor = null;
    public boolean loading = false;
    public boolean paused = false;
    public boolean notHardDiskSource = false;
    /**
     * Set by the media browser when it reactivates the WLAN source instead of restoring a WLAN path.
     */
    public boolean wlanBrowsingPending = false;
    /**
     * Id of the folder change whose result is still wanted; -1 means none, as set by
     * clearPendingRequest. changedMediaBrowserDirectory ignores any result whose id differs from
     * this value.
     */
    public long requestId = -1;

    /**
     * The MediaPlayer receives this facade so it can reach back to the listener sets, and
     * registering as a media state listener is what keeps mediaState updated.
     */
    public MediaPlayerFacade(Context context, VehicleDataFacade vehicleData) {
        this.vehicleData = vehicleData;
        this.mediaPlayer = new MediaPlayer(context, this);
        vehicleData.addMibMediaStateListener(this);
    }

    /**
     * A track counts only while connected and not on AUX, so getDuration reports 0 for an AUX
     * source even when the player still holds a track object.
     */
    public final boolean hasTrack() {
        return this.vehicleData.isConnected() && Device.AUX != this.currentDevice && this.mediaPlayer.track != null;
    }

    /**
     * Picks a title in three ways: the track's own Title element, then for CD_DVD a localized
     * label followed by the track number or current path, then the selected playlist entry while
     * the player is available. Falls back to an empty string; in the first branch a Title element
     * without a value yields null instead.
     */
    public final String getTrackTitle() {
        final MediaPlayer mp = this.mediaPlayer;
        Device currentDevice = this.currentDevice;

        if (mp.track != null) {
            if (mp.track.hasTitle()) {
                DataElement titleElement = mp.track.dataObject.findElement("Title");
                return titleElement != null && titleElement.hasValue() ? titleElement.asString() : null;
            } else if (Device.CD_DVD.equals(currentDevice)) {
                DataElement availableNumberElement = mp.track.dataObject.findElement("Number");
                if (availableNumberElement != null && availableNumberElement.hasValue()) {
                    DataElement numberElement = mp.track.dataObject.findElement("Number");
                    return mp.context.getText(R.string.MEDIA_LIST_Default_LI_Title) + " " + (numberElement != null && numberElement.hasValue() ? numberElement.asInteger() : null);
                } else if (mp.currentPath == null || mp.currentPath.isEmpty()) {
                    return "";
                } else {
                    return mp.context.getText(R.string.MEDIA_LIST_Default_LI_Title) + " " + mp.currentPath;
                }
            } else if (mp.available) {
                // The presenter is locked so that selectedIndex and the entry count are read
                // together; the entry is then used outside the lock.
                PlaylistPresenter playlistPresenter = RseApplication.getPlaylistPresenter();
                if (playlistPresenter != null) {
                    Object entry = null;
                    synchronized (playlistPresenter) {
                        int currentIndex = playlistPresenter.selectedIndex;
                        if (currentIndex != -1 && currentIndex < playlistPresenter.entries.getEntryCount()) {
                            entry = playlistPresenter.entries.getEntry(playlistPresenter.selectedIndex);
                        }
                    }
                    if (entry instanceof RegularEntry) {
                        return ((RegularEntry) entry).title;
                    }
                }
            }
        }
        return "";
    }

    /**
     * -1 signals "not connected", unlike getDuration, which uses 0 for "no track".
     */
    public final int getTrackPosition() {
        return vehicleData.isConnected() ? mediaPlayer.playPosition : -1;
    }

    public final int getDuration() {
        return hasTrack() ? mediaPlayer.getLength() : 0;
    }

    /**
     * A missing play mode or one without a mode value reads as OFF, so callers never receive null
     * here.
     */
    public final Media_PlayMode.ModeEnumeration getPlayMode() {
        final MediaPlayer mp = this.mediaPlayer;
        return mp.playMode != null && mp.playMode.hasMode() ? mp.playMode.getMode() : Media_PlayMode.ModeEnumeration.OFF;
    }

    /**
     * True only when connected and the player reports a mix mode that is set to true.
     */
    public final boolean isShuffleEnabled() {
        if (!vehicleData.isConnected())
            return false;

        final MediaPlayer mp = this.mediaPlayer;
        return mp.playMode != null && mp.playMode.hasMixMode() && mp.playMode.getMixMode().booleanValue();
    }

    /**
     * Disconnected reads as DEVICE_INTERNAL, the same value the device fields start with.
     */
    public final Device getActiveDevice() {
        return vehicleData.isConnected() ? currentDevice : Device.DEVICE_INTERNAL;
    }

    /**
     * Reports not playing while the media state is A2LS, whatever the player itself says.
     */
    public final boolean isPlaying() {
        return vehicleData.isConnected() && mediaState != MediaState.A2LS && mediaPlayer.isPlaying();
    }

    /**
     * Starts an asynchronous folder change. With followMode off it takes a fresh request id, marks
     * loading and sends the entries with a ChangeFolderListener bound to that id. With followMode
     * on it first asks the vehicle to switch follow mode off and retries from the callback.
     */
    public final void setBrowserEntries(final List<MediaBrowser_Entry> entries) {
        if (entries == null || !vehicleData.isConnected()) {
            return;
        }

        // Just use the new set
        if (!followMode) {
            // Advances the shared OutIndex.primaryIndex and keeps the result as this request's id,
            // so a later call makes any earlier pending result stale.
            long currentRequestId = OutIndex.incrementIndex(OutIndex.primaryIndex);
            OutIndex.primaryIndex = currentRequestId;

            // The id is stored under the write lock because changedMediaBrowserDirectory compares
            // it under the read lock from another thread.
            stateLock.writeLock().lock();
            requestId = currentRequestId;
            stateLock.writeLock().unlock();

            // Loading is published before the folder request so listeners show progress at once;
            // changedMediaBrowserDirectory later clears it.
            setLoadingStatus(true);

            vehicleData.vehicleClient.changeFolder(currentRequestId, entries, new ChangeFolderListener(this, entries, currentRequestId));
        }
        else {
            // Switch follow mode off, then retry
            final OnMediaBrowserChangeFollowModeResultListener followModeListener = new OnMediaBrowserChangeFollowModeResultListener() {
                @Override
                public void changeFollowModeResult() {
                    setBrowserEntries(entries);
                }
            };

            // Re-checks the connection even though the method already returned early when
            // disconnected.
            if (vehicleData.isConnected()) {
                VehicleClient vehicleClient = vehicleData.vehicleClient;
                vehicleClient.submitTask(new SaiTask(new FollowModeTask(vehicleClient, false, followModeListener), TokenName.MEDIABROWSER, 4L));
            }
        }
    }

    /**
     * Points the browser at the root of the given source: records the matching device, requests
     * the two-entry path from buildSourceEntries, then notifies path listeners.
     */
    public final void switchSource(SAIClient.SourceEnumeration source, boolean usbDeviceChange) {
        sourceDevice = SAIHelper.toPlayerDevice(source);
        setBrowserEntries(buildSourceEntries(source, usbDeviceChange));
        // True for every source except H_D_D, and set only after the folder request has been sent.
        notHardDiskSource = !SAIClient.SourceEnumeration.H_D_D.equals(source);
        new MediaBrowserDatabaseStatusChangedRunnable(this)
                .publish(pathListeners);
    }

    public final void nextTrack() {
        if (!vehicleData.isConnected())
            return;

        // In A2LS state the source is first switched back to initialDevice, and the task is
        // submitted only from the source-changed callback so that it reaches that source.
        if (VehicleDataFacade.getInstance().mibSettings.getMediaState() == MediaState.A2LS) {
            vehicleData.vehicleClient.switchSource(initialDevice, new OnActiveSourceChangedListener() {
                @Override
                public void activeSourceChanged() {
                    VehicleClient vehicleClient = vehicleData.vehicleClient;
                    vehicleClient.submitTask(new SaiTask(new PauseTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
                }
            });
        } else {
            VehicleClient vehicleClient = vehicleData.vehicleClient;
            vehicleClient.submitTask(new SaiTask(new PauseTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
        }
    }

    public final void previousTrack() {
        if (!vehicleData.isConnected())
            return;

        if (VehicleDataFacade.getInstance().mibSettings.getMediaState() == MediaState.A2LS) {
            vehicleData.vehicleClient.switchSource(initialDevice, new OnActiveSourceChangedListener() {
                @Override
                public void activeSourceChanged() {
                    VehicleClient vehicleClient = vehicleData.vehicleClient;
                    vehicleClient.submitTask(new SaiTask(new PlayTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
                }
            });
        } else {
            VehicleClient vehicleClient = vehicleData.vehicleClient;
            vehicleClient.submitTask(new SaiTask(new PlayTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
        }
    }

    /**
     * Sends only the shuffle flag and a null mode; setPlayMode does the reverse, sending a null
     * shuffle flag.
     */
    public final void setShuffle(boolean shuffle) {
        if (!vehicleData.isConnected())
            return;

        VehicleClient vehicleClient = vehicleData.vehicleClient;
        vehicleClient.submitTask(new SaiTask(new PlayModeTask(vehicleClient, shuffle, null), TokenName.NO_TOKEN_REQUIRED, 2L));
    }

    public final void setVolume(final float volume) {
        if (!vehicleData.isConnected())
            return;

        if (mediaState == MediaState.A2LS) {
            vehicleData.vehicleClient.switchSource(initialDevice, new OnActiveSourceChangedListener() {
                @Override
                public void activeSourceChanged() {
                    VehicleClient vehicleClient = vehicleData.vehicleClient;
                    int value = Math.round(volume * mediaPlayer.getLength());
                    vehicleClient.submitTask(new SaiTask(new SetTrackTimeTask(vehicleClient, value), TokenName.NO_TOKEN_REQUIRED, 2L));
                }
            });
        } else {
            VehicleClient vehicleClient = vehicleData.vehicleClient;
            int value = Math.round(volume * mediaPlayer.getLength());
            vehicleClient.submitTask(new SaiTask(new SetTrackTimeTask(vehicleClient, value), TokenName.NO_TOKEN_REQUIRED, 2L));
        }
    }

    /**
     * Maps by ordinal: 0 to OFF, 1 to REPEAT_TRACK, 2 to REPEAT_FOLDER; any other ordinal sends a
     * null SAI mode.
     */
    public final void setPlayMode(final Media_PlayMode.ModeEnumeration mode) {
        if (!vehicleData.isConnected())
            return;

        VehicleClient vehicleClient = vehicleData.vehicleClient;
        final SAIClient.ModeEnumeration saiMode;
        switch (mode.ordinal()) {
            case 0:
                saiMode = SAIClient.ModeEnumeration.OFF;
                break;
            case 1:
                saiMode = SAIClient.ModeEnumeration.REPEAT_TRACK;
                break;
            case 2:
                saiMode = SAIClient.ModeEnumeration.REPEAT_FOLDER;
                break;
            default:
                saiMode = null;
                break;
        }
        vehicleClient.submitTask(new SaiTask(new PlayModeTask(vehicleClient, null, saiMode), TokenName.NO_TOKEN_REQUIRED, 2L));
    }

    /**
     * Unlike switchSource, this sends the switch straight to the vehicle and leaves sourceDevice
     * and the browser path untouched.
     */
    public final void setSource(SAIClient.SourceEnumeration source) {
        if (!vehicleData.isConnected())
            return;

        VehicleClient vehicleClient = vehicleData.vehicleClient;
        vehicleClient.submitTask(new SaiTask(new SwitchSourceTask(vehicleClient, source), TokenName.NO_TOKEN_REQUIRED, 2L));
    }

    /**
     * Updates arriving without a state, or with NO_TRACK, are dropped before anything is stored,
     * so the last real state stays the baseline for the next comparison.
     */
    public final void onPlayerStateChanged(Media_PlayerState playerState) {
        if (!playerState.hasState() ||
                playerState.getState().equals(Media_PlayerState.StateEnumeration.NO_TRACK))
            return;

        // A new entry id, or the first state seen, updates the player's currentPath, announces the
        // new song identifier and resets listeners' position and length to 0.
        if (playerState.hasEntryId() && (mediaPlayer.playerState == null
                || !playerState.getEntryId().equals(mediaPlayer.playerState.getEntryId()))) {
            MediaPlayerFacade owner = mediaPlayer.facade;
            String songIdentifier = playerState.getEntryId();
            owner.mediaPlayer.currentPath = songIdentifier;
            new MediaBrowserPlayedSongIdentifierChangedRunnable(songIdentifier)
                    .publish(owner.playedSongListeners);

            new MediaSongPositionChangedRunnable(0, 0)
                    .publish(mediaPlayer.facade.mediaDataListeners);
        }

        // State listeners hear only transitions, never repeats of the stored state, and never
        // while the current device is AUX.
        if (!Device.AUX.equals(currentDevice) && playerState.hasState() && (mediaPlayer.playerState == null
                || !playerState.getState().equals(mediaPlayer.playerState.getState()))) {
            // ordinal 0 starts playback, ordinals 1 and 5 count as paused
            int ordinal = playerState.getState().ordinal();
            if (ordinal == 0) {
                new MediaStartedRunnable().publish(mediaPlayer.facade.mediaDataListeners);
            } else if (ordinal == 1 || ordinal == 5) {
                mediaPlayer.facade.notifyPaused();
            }
        }

        // Position listeners are notified only when the reported TrackPosition differs from the
        // stored playPosition; the length sent with it is read fresh from the player.
        DataElement positionElement = playerState.getDataObject().findElement("TrackPosition");
        if (positionElement != null && positionElement.hasValue()) {
            DataElement currentPositionElement = playerState.getDataObject().findElement("TrackPosition");
            Integer position = currentPositionElement != null && currentPositionElement.hasValue() ? currentPositionElement.asInteger() : null;
            if (position != mediaPlayer.playPosition) {
                mediaPlayer.playPosition = position;
                int length = mediaPlayer.getLength();

                new MediaSongPositionChangedRunnable(position, length)
                        .publish(mediaPlayer.facade.mediaDataListeners);
            }
        }

        // Stored last so that the entry id, state and position checks above all compare against
        // the previous update.
        mediaPlayer.playerState = playerState;
    }

    @Override
    public void mediaStateChanged(MediaState mediaState) {
        this.mediaState = mediaState;
    }

    /**
     * Makes any folder result still in flight stale, because changedMediaBrowserDirectory returns
     * early when its id no longer matches.
     */
    public void clearPendingRequest() {
        stateLock.writeLock().lock();
        requestId = -1;
        stateLock.writeLock().unlock();
    }

    /**
     * Stores the flag and always publishes it, even when the value has not changed.
     */
    public final void setLoadingStatus(boolean loadingStatus) {
        loading = loadingStatus;
        new MediaBrowserLoadingStatusChangedRunnable(loadingStatus)
                .publish(loadingStatusListeners);
    }

    /**
     * Builds a two-entry path: a playable favorite-folder root carrying the source code as
     * identifier, then a playable folder. With usbDeviceChange the root text is "/" and the folder
     * id "1"; otherwise the text is "" and the id "0".
     */
    public final List<MediaBrowser_Entry> buildSourceEntries(SAIClient.SourceEnumeration source, boolean usbDeviceChange) {
        final List<MediaBrowser_Entry> entries = new ArrayList<>();

        final MediaBrowser_Entry rootEntry = new MediaBrowser_Entry();
        rootEntry.setType(MediaBrowser_Entry.TypeEnumeration.FAVORITE_FOLDER);
        rootEntry.setText((usbDeviceChange ? "/" : ""));
        rootEntry.setIdentifier(SAIHelper.toSourceCode(source));
        rootEntry.setPlayable(MediaBrowser_Entry.PlayableEnumeration.PLAYABLE);
        entries.add(rootEntry);

        final MediaBrowser_Entry nextEntry = new MediaBrowser_Entry();
        nextEntry.setType(MediaBrowser_Entry.TypeEnumeration.FOLDER);
        nextEntry.setIdentifier(usbDeviceChange ? "1" : "0");
        nextEntry.setPlayable(MediaBrowser_Entry.PlayableEnumeration.PLAYABLE);
        entries.add(nextEntry);

        return entries;
    }

    public final void notifyPaused() {
        new MediaPausedRunnable().publish(mediaDataListeners);
    }

    /**
     * Media and radio sources form a two-level tree through parent: entries built with one
     * argument are roots and have no parent. Each constant's nameResId is the label resource shown
     * for it.
     */
    public enum Device {
        RADIO(R.string.MEDIA_LIST_Default_LB_MediaSourceRADIO),
        MEDIA(R.string.MEDIA_LIST_Default_LB_MediaSourceMEDIA),
        WLAN_TAB(R.string.MEDIA_LIST_Default_LB_MediaSourceWLAN),
        DEVICE_INTERNAL(R.string.MEDIA_LIST_Default_LB_MediaSourceLocalMedia),
        CD_DVD(R.string.MEDIA_LIST_Default_LB_MediaSourceCDInternal, MEDIA),
        SD_1(R.string.MEDIA_LIST_Default_LB_MediaSourceSD1, MEDIA),
        SD_2(R.string.MEDIA_LIST_Default_LB_MediaSourceSD2, MEDIA),
        USB_1(R.string.MEDIA_LIST_Default_LB_MediaSourceUSB1, MEDIA),
        USB_2(R.string.MEDIA_LIST_Default_LB_MediaSourceUSB2, MEDIA),
        BT_AUDIO(R.string.MEDIA_LIST_Default_LB_MediaSourceBT, MEDIA),
        WLAN_MEDIA(R.string.MEDIA_LIST_Default_LB_MediaSourceWLAN, MEDIA),
        AUX(R.string.MEDIA_LIST_Default_LB_MediaSourceAUX, MEDIA),
        JUKEBOX(R.string.MEDIA_LIST_Default_LB_MediaSourceHDD, MEDIA),
        UNKNOWN(R.string.lbl_unknown_source),
        RADIO_FM(R.string.RADIO_LIST_Default_HL_FM, RADIO),
        RADIO_AM(R.string.RADIO_LIST_Default_HL_AM, RADIO),
        RADIO_DAB(R.string.RADIO_LIST_Default_HL_DAB, RADIO),
        RADIO_SDARS(R.string.RADIO_LIST_Default_HL_SDARS, RADIO),
        RADIO_USL(R.string.RADIO_LIST_Default_HL_FM_DAB, RADIO),
        RADIO_WEBRADIO(R.string.RADIO_LIST_Default_HL_Webradio, RADIO),
        USB_3(R.string.MEDIA_LIST_Default_LB_MediaSourceUSB3, MEDIA),
        USB_4(R.string.MEDIA_LIST_Default_LB_MediaSourceUSB4, MEDIA);

        public final int nameResId;
        public final Device       parent;
        /**
         * Mutable and held on the enum constant, so it is shared by every user of that device in
         * the process.
         */
        public       DeviceState  state = DeviceState.READY;

        Device(final int nameResId) {
            this(nameResId, null);
        }

        Device(final int nameResId, final Device parent) {
            this.nameResId = nameResId;
            this.parent = parent;
        }

        /**
         * Looks up a device by ordinal. For example id 4 gives CD_DVD's label, and any negative id
         * gives 0.
         */
        public static int getNameResIdAt(long id) {
            return id > -1 ? values()[(int)id].nameResId : 0;
        }

        /**
         * Walks parents up to a root, for example USB_1 gives MEDIA, RADIO_FM gives RADIO, and
         * UNKNOWN gives itself.
         */
        public Device getRootDevice() {
            return parent == null
                   ? this
                   : parent.getRootDevice();
        }
    }

    public enum DeviceState {
        ACTIVE,
        READY,
        DISABLED,
        UNAVAILABLE
    }

    // Waits for the browser list of the changed folder and publishes its content
    public static void changedMediaBrowserDirectory(MediaPlayerFacade facade, long requestId) {
        // The start time bounds the LOADING wait below to 20 seconds.
        final long changeFolderTime = System.currentTimeMillis();

        // A result for a request other than the current requestId is dropped before any state is
        // touched.
        facade.stateLock.readLock().lock();
        try {
            if (requestId != facade.requestId)
                return;
        } finally {
            facade.stateLock.readLock().unlock();
        }

        // Polls every 200 ms while the list is LOADING, so a list that never leaves LOADING costs
        // about 100 checks before the code falls through. Interrupts are swallowed, so the wait
        // cannot be cut short that way.
        while (facade.isBrowserState(MediaBrowser_ListState.StateEnumeration.LOADING)
                && System.currentTimeMillis() - changeFolderTime < 20000) {
            try {
                // Wait some time before checking again
                TimeUnit.MILLISECONDS.sleep(200);
            } catch (InterruptedException e) {
                // we don't need this thread to be interrupted
            }
        }

        // An empty folder still commits the pending path, then publishes an empty list and clears
        // loading.
        if (facade.isBrowserState(MediaBrowser_ListState.StateEnumeration.NO_DATA)) {
            facade.browsePath = facade.pendingBrowsePath;
            new MediaBrowserPathChangedRunnable(facade).publish(facade.pathListeners);

            new MediaBrowserListChangedRunnable(Collections.<MediaBrowser_Entry>emptyList(),
                                                0,
                                                0)
                    .publish(facade.mediaDataListeners);
            facade.setLoadingStatus(false);
        } else if (facade.isBrowserState(MediaBrowser_ListState.StateEnumeration.READY)) {
            facade.browsePath = facade.pendingBrowsePath;
            new MediaBrowserPathChangedRunnable(facade).publish(facade.pathListeners);

            facade.setLoadingStatus(true);
            final int perPage = facade.browserListState.hasPageSize() ? facade.browserListState.getPageSize() : 20;
            final int max = facade.browserListState.getListSize();

            // Bluetooth audio is never paged; listeners always get an empty list for it.
            if (Device.BT_AUDIO.equals(facade.sourceDevice)) {
                facade.setLoadingStatus(false);
                new MediaBrowserListChangedRunnable(Collections.<MediaBrowser_Entry>emptyList(), 0, 0)
                        .publish(facade.mediaDataListeners);
            } else if (max > 0) {
                // Fetches the first page starting at index 0; NextPageRequestListener is given
                // perPage and max to continue with the remaining pages.
                NextPageRequestListener pageListener = new NextPageRequestListener(facade, perPage, max);
                facade.vehicleData.vehicleClient.getMediaBrowserList(requestId, 0, new ListPageResultListener(facade, requestId, pageListener));
            } else {
                facade.setLoadingStatus(false);
                new MediaBrowserListChangedRunnable(new ArrayList<MediaBrowser_Entry>(), 0, facade.browserListState.getListSize())
                        .publish(facade.mediaDataListeners);
            }
        } else {
            // Reached when the list stays LOADING past the timeout, is in any other state or is
            // disconnected: loading stops, and a list request is sent with the shared primaryIndex
            // and no result listener.
            facade.setLoadingStatus(false);
            facade.vehicleData.vehicleClient.getMediaBrowserList(OutIndex.primaryIndex, 0, null);
        }
    }

    /**
     * False whenever disconnected or no list state has been received yet, so callers cannot tell
     * those cases from "different state".
     */
    public final boolean isBrowserState(final MediaBrowser_ListState.StateEnumeration state) {
        return vehicleData.isConnected() && browserListState != null &&
                browserListState.hasState() && browserListState.getState() == state;
    }

    /**
     * Callback for one page of browser list results, identified by request id and the starting
     * index of the page.
     */
    public interface OnMediaBrowserListPageReceivedListener {
        void onPageReceived(long requestId, int index);
    }

    /**
     * Wraps another image listener so that received bitmaps can be cached under the locator given
     * at construction, not under the string passed with the result.
     */
    public static final class MyPrivateOnImageReceivedListener implements OnImageReceivedListener {
        public final OnImageReceivedListener delegate;
        public final String locator;

        public MyPrivateOnImageReceivedListener(OnImageReceivedListener delegate, String locator) {
            this.delegate = delegate;
            this.locator = locator;
        }

        @Override
        public void imageReceived(String mediaBrowserLists, Bitmap bitmap, boolean cache) {
            // Caching happens before delegating, so the delegate can already find the bitmap in
            // the cache.
            if (cache)
                bitmapCache.put(locator, bitmap);
            delegate.imageReceived(mediaBrowserLists, bitmap, cache);
        }

        @Override
        public void imageInfoReceived(String locator, int orgWidth, int orgHeight, SAIListener.GetImageInformationByLocatorResultEnumeration result) {
            // This wrapper handles image data only; an image-info callback throws rather than
            // being forwarded.
            throw new UnsupportedOperationException("This method is not ment to be called in this class. It only exists since it is required by the interface");
        }

        @Override
        public void imageUnavailable(String locator) {
            delegate.imageUnavailable(locator);
        }
    }
}
