/*
 * Ties media hub service and vehicle data callbacks to the BrowserController and its view.
 * bindService with a service registers this dispatcher on the media library and on each facade
 * listener list it uses. Right after registering, it replays the facade's current path, pause
 * state, track path and loading flag, so the view matches before the first change event arrives.
 * bindService(null) removes those registrations again. Radio and connection callbacks mostly
 * delegate straight to the controller. Media entry, device and loading callbacks update the view,
 * filter WLAN top-level entries by hub features, and arm or cancel a loading timeout.
 */
package de.daldazo.mediacontrol.media.browser.dispatchers;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibraryContentListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserCurrentTrackPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserLoadingStatusListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserPathChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaDataChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaPlayedSongIdentifierChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibMediaStateChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.common.view.SourceType;
import de.daldazo.mediacontrol.media.browser.AdapterType;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.media.browser.media.MediaModel;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Media_PlayMode;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Text;
import de.tellero.sai.System_RestrictionMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BelvaLinServiceDispatcher extends BaseDispatcher implements
        MediaLibraryContentListener,
        OnMibConnectionStatusChangedListener,
        OnMediaBrowserPathChangedListener,
        OnMibMediaStateChangedListener,
        OnMediaDataChangedListener,
        OnMediaPlayedSongIdentifierChangedListener,
        OnMediaBrowserCurrentTrackPathChangedListener,
        OnMediaBrowserLoadingStatusListener,
        OnMibUserModeChangedListener,
        OnRadioChangedListener
{
    /**
     * Set on a non-null bind and kept after unbinding; the unbind path reads it to remove the
     * library listener.
     */
    public BelvaLinService belvaLinService;

    public BelvaLinServiceDispatcher(BrowserController browserController)
    {
        super(browserController);
    }

    @Override
    public void bindService(BelvaLinService belvaLinService)
    {
        if (belvaLinService != null)
        {
            this.belvaLinService = belvaLinService;
            belvaLinService.getMediaLibrary().addContentListener(this);

            vehicleData.addMediaPlayedSongIdentifierListener(this);
            vehicleData.addMibConnectionStatusListener(this);
            vehicleData.addMibUserModeListener(this);
            vehicleData.mediaPlayerFacade.pathListeners.add(this);
            // Each replay follows its registration, so a change arriving in between is still
            // delivered through the listener, and the view starts from the facade's current
            // values.
            pathEntriesChanged(vehicleData.mediaPlayerFacade.browsePath);
            pathStateChanged(vehicleData.mediaPlayerFacade.paused, vehicleData.mediaPlayerFacade.notHardDiskSource);
            vehicleData.addRadioListener(this);
            vehicleData.addMediaDataListener(this);
            vehicleData.mediaPlayerFacade.currentTrackPathListeners.add(this);
            // headIsSet is true when the facade's current device is the same object or constant as
            // its source device.
            currentTrackPathChanged(vehicleData.mediaPlayerFacade.currentTrackPath, vehicleData.mediaPlayerFacade.currentDevice == vehicleData.mediaPlayerFacade.sourceDevice);
            vehicleData.mediaPlayerFacade.loadingStatusListeners.add(this);
            loadingStatusChanged(vehicleData.mediaPlayerFacade.loading);
        }
        else
        {
            vehicleData.mediaPlayerFacade.loadingStatusListeners.remove(this);
            vehicleData.mediaPlayerFacade.currentTrackPathListeners.remove(this);
            vehicleData.mediaPlayerFacade.mediaDataListeners.remove(this);
            vehicleData.radioFacade.radioListeners.remove(this);
            vehicleData.mibSettings.userModeListeners.remove(this);
            vehicleData.mediaPlayerFacade.pathListeners.remove(this);
            vehicleData.vehicleConnection.connectionListeners.remove(this);
            vehicleData.mediaPlayerFacade.playedSongListeners.remove(this);
            // The argument is null on this path, so the field from a previous non-null bind is
            // used to detach from the library.
            this.belvaLinService.removeLibraryListener(this);
        }
    }

    @Override
    public void devicesChanged(Collection<MediaPlayerFacade.Device> devices)
    {
        BrowserController controller = browserController;
        // Only devices whose ordinal is 2 update the WLAN source; if the collection held several,
        // the last one's state would be the one applied.
        for (MediaPlayerFacade.Device device : devices)
        {
            if (device.ordinal() != 2)
            {
                continue;
            }
            controller.updateWlanSource(device.state);
        }
        // Available and visible source lists are pushed to the view after the loop even when no
        // device matched.
        controller.view.setAvailableSources(controller.readySources);
        controller.view.setVisibleSources(controller.visibleSources);

        // the played device is gone, so fall back to the media browser
        if (!devices.contains(controller.mediaPlayer.getActiveDevice()) && controller.view.isVisible() && controller.getCurrentSourceType() == SourceType.MEDIA)
        {
            // The adapter type is set on both the view and the controller so the two agree on the
            // media browser layout.
            controller.openDevice(MediaPlayerFacade.Device.MEDIA);
            controller.view.hideContent();
            AdapterType type = AdapterType.MEDIA_BROWSER;
            controller.view.setAdapterType(type);
            controller.adapterType = type;
        }

        // Back visibility is recomputed here only when the controller's active device is missing
        // from the new collection; the empty-list state and view state are refreshed every time.
        if (!devices.contains(controller.activeDevice))
        {
            controller.updateBackVisibility();
        }
        controller.view.showEmptyList();
        controller.updateViewState();
    }

    @Override
    public void stationSearchResult(List<RadioStation> stations)
    {
        browserController.stationSearchResult(stations);
    }

    @Override
    public void presetsChanged(Radio_Station.Band_TypeEnumeration band, RadioFacade.PresetMode mode, List<RadioPreset> presets)
    {
        browserController.presetsChanged(band, mode, presets);
    }

    @Override
    public void bandSwitched(Radio_Station.Band_TypeEnumeration band)
    {
        browserController.view.setRadioBand(band);
    }

    @Override
    public void supportedBandsReceived(List<Radio_Band> bands)
    {
        browserController.supportedBandsReceived(bands);
    }

    @Override
    public void stationsAvailable(List<RadioStation> stations)
    {
        browserController.stationsAvailable(stations);
    }

    @Override
    public void songIdentifierChanged(String identifier)
    {
        BrowserController controller = browserController;
        controller.view.showTitle(identifier);
        // The title is always shown, but the empty-list and back-button state are refreshed only
        // while the media state is MEDIA.
        if (controller.getMediaState() == MediaState.MEDIA)
        {
            controller.view.showEmptyList();
            controller.updateBackVisibility();
        }
    }

    @Override
    public void radioTextChanged(Radio_Text text)
    {
    }

    @Override
    public void stationsChanged(List<RadioStation> stations)
    {
        browserController.stationsChanged(stations);
    }

    @Override
    public void stationsForBandChanged(Radio_Station.Band_TypeEnumeration band, List<RadioStation> stations)
    {
        browserController.stationsForBandChanged(band, stations);
    }

    @Override
    public void currentStationChanged(RadioStation station)
    {
        browserController.currentStationChanged(station);
    }

    @Override
    public void userModeChanged(System_RestrictionMode.ModeEnumeration userMode)
    {
        // refreshPending is true exactly when the mode is CHILD_LOCK; any other mode clears it.
        browserController.refreshPending = userMode == System_RestrictionMode.ModeEnumeration.CHILD_LOCK;
    }

    @Override
    public void mediaStateChanged(MediaState mediaState)
    {
        browserController.onMediaStateChanged(mediaState);
    }

    @Override
    public void loadingStatusChanged(boolean loading)
    {
        BrowserController controller = browserController;
        controller.loading = loading;
        controller.view.setScrollEnabled(loading);

        // Each true posts loadingTimeout again with a 10000 ms (10 s) delay, while removeCallbacks
        // on false cancels every pending post of it, including repeats from consecutive true
        // calls.
        if (loading)
        {
            controller.handler.postDelayed(controller.loadingTimeout, 10000L);
        }
        else
        {
            controller.handler.removeCallbacks(controller.loadingTimeout);
        }

        controller.updateBackVisibility();
    }

    @Override
    public void connectionEstablished()
    {
        browserController.connectionEstablished();
    }

    @Override
    public void connectionClosed()
    {
    }

    @Override
    public void pathStateChanged(boolean paused, boolean notHardDiskSource)
    {
        browserController.view.updateExtraEntryState(paused, notHardDiskSource);
    }

    @Override
    public void onPlaybackStopped()
    {
        browserController.setMediaBrowserVisible(false);
    }

    @Override
    public void mediaEntriesChanged(List<MediaBrowser_Entry> menuEntries, int selectedIndex, int itemsCount)
    {
        MediaModel mediaModel = browserController.mediaModel;
        // The browse path decides whether filtering applies: a WLAN device with exactly two path
        // entries counts as its top level.
        List<MediaBrowser_Entry> pathEntries = mediaModel.mediaPlayer.browsePath;
        // Falls back to ConnectionStateEvent.INITIAL_STATE when no sticky event has been posted.
        BelvaLinConnectionState state = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;

        // on the top level of a WLAN device the entries depend on the features of the media hub
        if (mediaModel.device == MediaPlayerFacade.Device.WLAN_MEDIA && pathEntries.size() == 2)
        {
            ArrayList<MediaBrowser_Entry> filteredEntries;
            // ONLY_TRACKS_IN_WLAN is checked first, so when both features are present only the
            // songs filter runs.
            if (state.features.features.contains(BelvaLinFeaturesMatrix.Feature.ONLY_TRACKS_IN_WLAN))
            {
                filteredEntries = new ArrayList<>();
                for (MediaBrowser_Entry entry : menuEntries)
                {
                    // Keeps only the first FOLDER entry whose text is filterCriteria.songs; for
                    // entries albums, songs and videos the result is just songs with itemsCount 1.
                    if (entry.hasType() && entry.getType() == MediaBrowser_Entry.TypeEnumeration.FOLDER && entry.hasText()
                            && entry.getText().equals("filterCriteria.songs"))
                    {
                        filteredEntries.add(entry);
                        break;
                    }
                }
                // Without a songs folder every entry is kept, but itemsCount is still replaced by
                // the list size instead of the count the caller passed in.
                if (filteredEntries.isEmpty())
                {
                    filteredEntries.addAll(menuEntries);
                }
                // The count is the filtered size, as in the no-videos branch.
                itemsCount = filteredEntries.size();
                menuEntries = filteredEntries;
            }
            else if (state.features.features.contains(BelvaLinFeaturesMatrix.Feature.NO_VIDEOS_IN_WLAN))
            {
                filteredEntries = new ArrayList<>();
                for (MediaBrowser_Entry entry : menuEntries)
                {
                    // Drops every entry titled filterCriteria.videos; for albums, songs and videos
                    // the result is albums and songs with itemsCount 2.
                    if (!entry.getText().equals("filterCriteria.videos"))
                    {
                        filteredEntries.add(entry);
                    }
                }
                itemsCount = filteredEntries.size();
                menuEntries = filteredEntries;
            }
        }

        BrowserController controller = mediaModel.browser;
        // selectedIndex is passed through unchanged, even when filtering has removed entries.
        controller.view.showEntriesRange(menuEntries, selectedIndex, itemsCount);
        controller.view.showEmptyList();
        controller.updateBackVisibility();
        // Search is enabled again each time a new set of entries is shown.
        controller.view.setSearchEnabled(true);
    }

    @Override
    public void onPlaybackStarted()
    {
        browserController.setMediaBrowserVisible(true);
    }

    @Override
    public void connectionLost()
    {
        browserController.connectionLost();
    }

    @Override
    public void connectionFailed(Exception e)
    {
        browserController.connectionEstablished();
    }

    @Override
    public void currentTrackPathChanged(List<MediaBrowser_Entry> listEntries, boolean headIsSet)
    {
        BrowserController controller = browserController;
        listEntries.size();
        controller.view.showEntries(listEntries);
        controller.updateBackVisibility();
    }

    @Override
    public void pathEntriesChanged(List<MediaBrowser_Entry> pathEntries)
    {
        // For a path of "/" then "Music", both flags are true; for a path of only "/", both are
        // false, since the root check needs at least two entries.
        boolean topLevel = pathEntries.size() == 2;
        boolean startsAtRoot = pathEntries.size() > 1 && pathEntries.get(0).hasText() && "/".equals(pathEntries.get(0).getText());
        browserController.view.setLoadingState(topLevel, startsAtRoot);
    }

    @Override
    public void onAvailableMediaDevicesChanged(List<UpnpDevice> devices)
    {
        browserController.onAvailableMediaDevicesChanged(devices);
    }

    @Override
    public void onPlayingChanged(boolean playing)
    {
    }

    @Override
    public void onPositionChanged(int position, int duration)
    {
    }

    @Override
    public void onPlayModeChanged(Media_PlayMode.ModeEnumeration playMode)
    {
    }
}
