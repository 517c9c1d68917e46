/*
 * Presenter behind the media browser screen. It tracks which device is being browsed
 * (currentDevice) and which device's adapter family is installed (activeDevice). It turns user
 * actions, vehicle radio callbacks, WLAN/UPnP callbacks and event-bus events into calls on the
 * view, the breadcrumb stack and the media, radio, WLAN and web radio models. Most navigation goes
 * through openDevice, which resets the adapter type and breadcrumbs for a device, and
 * reloadCurrentView, which re-syncs the view with the backend for the current source. attachView
 * must run before callbacks that reach the view, because it creates the handler, the UI runner and
 * the web radio model; saveState undoes those links.
 */
package de.daldazo.mediacontrol.media.browser;

import android.os.Bundle;
import android.os.Handler;

import app.radio.webradio.filter.LastListenedContentFilter;
import app.radio.webradio.filter.StationsContentFilter;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibraryContentListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.sai.RadioMapper;
import de.daldazo.mediacontrol.common.helper.sai.SAIHelper;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.ActivateBandTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRadioChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.common.view.SourceType;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.ContainerBreadcrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.DeviceBreadcrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.RootBreadcrumb;
import de.daldazo.mediacontrol.media.browser.dispatchers.BaseDispatcher;
import de.daldazo.mediacontrol.media.browser.dispatchers.BelvaLinServiceDispatcher;
import de.daldazo.mediacontrol.media.browser.entry.MediaEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.entry.RadioUslBandChangedEvent;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.browser.media.MediaModel;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistModel;
import de.daldazo.mediacontrol.media.browser.playlist.event.PlaylistPlaybackStateChangedEvent;
import de.daldazo.mediacontrol.media.browser.webradio.WebNode;
import de.daldazo.mediacontrol.media.browser.webradio.WebRadioListener;
import de.daldazo.mediacontrol.media.browser.webradio.WebRadioModel;
import de.daldazo.mediacontrol.media.browser.webradio.WebRadioTree;
import de.daldazo.mediacontrol.media.browser.wlan.WlanModel;
import de.daldazo.mediacontrol.media.browser.wlan.ShowPendingContainerRunnable;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;
import de.daldazo.mediacontrol.mhservice.util.ExpireRunnable;
import de.tellero.sai.MediaBrowser_Entry;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Text;
import de.tellero.sai.client.SAIClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public class BrowserController implements BrowserPresenter, MediaLibraryContentListener, OnMibConnectionStatusChangedListener, OnRadioChangedListener, WebRadioListener {
    /**
     * Set in attachView and used by most methods without a null check, so anything that reaches
     * the view has to wait for attachView.
     */
    public MediaBrowserView view;
    /**
     * Guards the view reset in connectionEstablished and connectionLost: each of them flips it, so
     * its reset block runs on a change and not on a repeated callback.
     */
    public boolean resumed = false;
    public Handler handler;
    /**
     * Drives the home button and decides whether updateViewState sends onSourceChanged to the
     * view.
     */
    public boolean connected;
    public UIThreadRunner uiRunner;
    public boolean refreshPending;
    public MainActivity activity;
    /**
     * Runnable that ends a load: it clears loading, removes any still-scheduled run of itself from
     * the handler, navigates the view back and recomputes visibility.
     */
    public LoadingTimeout loadingTimeout;
    /**
     * While true, updateBackVisibility hides the progress indicator and disables the list.
     */
    public boolean loading;
    public boolean mediaBrowserVisible;
    /**
     * Playlist model shared through the application; its playing flag makes refreshBrowserView
     * redraw the playlist instead of the WLAN view.
     */
    public final PlaylistModel playlistModel;
    /**
     * Follows playlist playback events; while true, getActiveSourceType reports PLAYLIST and
     * updateBackVisibility keeps the progress indicator hidden.
     */
    public boolean playlistActive;
    /**
     * Adapter the view currently shows. It is always set together with view.setAdapterType so the
     * two stay in step. updateBackVisibility reads it, and onMediaStateChanged reads NONE as
     * "nothing opened yet".
     */
    public AdapterType adapterType = AdapterType.NONE;
    /**
     * Device whose adapter family is installed, changed only by showDeviceAdapter with a non-null
     * device. currentDevice is the device being browsed instead. When the two differ,
     * reloadCurrentView opens activeDevice.
     */
    public MediaPlayerFacade.Device activeDevice;
    public MediaPlayerFacade.Device currentDevice;
    public VehicleDataFacade vehicleData;

    /**************************************************************************************
     * Backend
     * @see MediaModel
     * @see RadioFacade
     * @see MediaPlayerFacade
     * @see BelvaLinServiceDispatcher
     * @see WebRadioModel
     * @see WlanModel
     * @see BreadCrumbsStack
     *************************************************************************************/

    public RadioFacade radio;
    public MediaPlayerFacade mediaPlayer;

    public BelvaLinServiceDispatcher belvaLinDispatcher;

    public MediaModel mediaModel;
    public WlanModel wlanModel;
    /**
     * Created in attachView rather than the constructor because it needs the activity; web radio
     * callbacks that arrive before attachView find it null.
     */
    public WebRadioModel webRadioModel;

    public BreadCrumbsStack breadCrumbs;

    /**
     * Sources the view offers as selectable. It starts with MEDIA only; supportedBandsReceived
     * adds or removes RADIO, and updateSourceSets adds or removes WLAN.
     */
    public EnumSet<SourceType> readySources;
    /**
     * Sources the view shows at all, starting with RADIO and MEDIA. A source can be visible but
     * not ready, as RADIO is before any bands have been received.
     */
    public EnumSet<SourceType> visibleSources;

    /**
     * Registers on the event bus first so the onEvent handlers below receive events, then wires
     * the facades and the models that need only the controller; the handler, the UI runner and the
     * web radio model wait for attachView.
     */
    public BrowserController() {
        MhEventBus.register(this);
        vehicleData = VehicleDataFacade.getInstance();
        playlistModel = RseApplication.getPlaylistModel();
        mediaPlayer = vehicleData.mediaPlayerFacade;
        radio = vehicleData.radioFacade;
        belvaLinDispatcher = new BelvaLinServiceDispatcher(this);

        mediaModel = new MediaModel(this, mediaPlayer);
        wlanModel = new WlanModel(this, vehicleData, mediaPlayer);

        breadCrumbs = new BreadCrumbsStack(this);

        readySources = EnumSet.of(SourceType.MEDIA);
        visibleSources = EnumSet.of(SourceType.RADIO, SourceType.MEDIA);

        connected = false;
        loadingTimeout = new LoadingTimeout();

    }

    /**************************************************************************************
     * Presenter implementation
     *************************************************************************************/
    @Override
    public synchronized void attachView(final MainActivity activity, final MediaBrowserFragment view, final Bundle savedState) {
        // The view, handler and runner are set first because updateWlanSource,
        // updateBackVisibility and the state restore below all reach them. The WLAN source starts
        // as READY, and updateWlanSource downgrades it to UNAVAILABLE when WLAN_ON_TAB is absent.
        this.view = view;
        handler = new Handler();
        uiRunner = new UIThreadRunner();
        this.activity = activity;
        webRadioModel = new WebRadioModel(activity, radio, this);
        belvaLinDispatcher.attachActivity(this.activity);
        updateWlanSource(MediaPlayerFacade.DeviceState.READY);
        updateBackVisibility();

        BrowserControllerSaver saver = new BrowserControllerSaver(this);
        // Saved state is restored before updateViewState so the view reflects the restored state,
        // and the radio listener is added only after that.
        saver.restoreState(savedState);
        updateViewState();

        vehicleData.addRadioListener(this);
    }

    @Override
    public void detachView() {
        // Detaching returns to the radio root; on the way, openDevice runs disconnectWlan, which
        // expires any WLAN source listener.
        openDevice(MediaPlayerFacade.Device.RADIO);
    }

    @Override
    public synchronized void saveState(final Bundle outState) {
        // State is saved while devices and listeners are still set. disconnectWlan must run before
        // setCurrentDevice(null) because its WLAN teardown depends on the current source type. The
        // rest undoes attachView: it cancels pending UI and handler work, releases the radio
        // listener and the dispatcher's activity, clears the adapters and nulls the current
        // device.
        BrowserControllerSaver saver = new BrowserControllerSaver(this);
        saver.saveState(outState);

        disconnectWlan();
        uiRunner.cancelAll();

        vehicleData.radioFacade.radioListeners.remove(this);
        belvaLinDispatcher.attachActivity(null);
        handler.removeCallbacksAndMessages(null);
        uiRunner.cancelAll();
        showDeviceAdapter(null);
        setCurrentDevice(null);
    }

    @Override
    public void resetBrowsing() {
        openDevice(MediaPlayerFacade.Device.WLAN_TAB);
    }

    @Override
    public void selectItem(int position) {
        // Re-sends the first size - position entries of the backend browse path; for example, a
        // path of 5 with position 2 becomes its first 3. A null path, or a position at or beyond
        // the path size, is ignored.
        List<MediaBrowser_Entry> browserPath = mediaPlayer.browsePath;
        if (browserPath != null && browserPath.size() > position) {
            List<MediaBrowser_Entry> currentPath = mediaPlayer.browsePath;
            mediaPlayer.setBrowserEntries(currentPath.subList(0, currentPath.size() - position));
        }
    }

    @Override
    public void goBack() {
        openDevice(MediaPlayerFacade.Device.MEDIA);
    }

    @Override
    public MediaState getMediaState() {
        return vehicleData.mibSettings.getMediaState();
    }

    public SourceType getActiveSourceType() {
        // Playlist playback overrides the device: while playlistActive is true the result is
        // PLAYLIST whatever activeDevice is. Otherwise the active device's root decides, and
        // DEVICE_INTERNAL or a null device gives NONE.
        if (playlistActive) {
            return SourceType.PLAYLIST;
        }
        if (activeDevice != null) {
            switch (activeDevice.getRootDevice()) {
                case RADIO:
                    return SourceType.RADIO;
                case MEDIA:
                    return SourceType.MEDIA;
                case WLAN_TAB:
                    return SourceType.WLAN;
                case DEVICE_INTERNAL:
                    return SourceType.NONE;
            }
        }
        return SourceType.NONE;
    }

    public SourceType getCurrentSourceType() {
        // Same mapping for the browsed device, without the playlist override; DEVICE_INTERNAL and
        // any unlisted root fall through to NONE.
        if (currentDevice != null) {
            switch (currentDevice.getRootDevice()) {
                case RADIO:
                    return SourceType.RADIO;
                case MEDIA:
                    return SourceType.MEDIA;
                case WLAN_TAB:
                    return SourceType.WLAN;
            }
        }
        return SourceType.NONE;
    }

    @Override
    public Collection<MediaPlayerFacade.Device> getAvailableDevices() {
        // Returns the media player's own device collection, unless the connection state lists
        // WLAN_ON_TAB; then it returns a new list with every WLAN_TAB entry removed. The state
        // comes from the sticky connection event, or the initial state when none has been posted.
        Collection<MediaPlayerFacade.Device> deviceItems = mediaModel.mediaPlayer.devices;
        BelvaLinConnectionState state = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        if (state.features.features.contains(BelvaLinFeaturesMatrix.Feature.WLAN_ON_TAB)) {
            List<MediaPlayerFacade.Device> filteredDevices = new ArrayList<>();
            for (MediaPlayerFacade.Device device : deviceItems) {
                if (device != MediaPlayerFacade.Device.WLAN_TAB) {
                    filteredDevices.add(device);
                }
            }
            deviceItems = filteredDevices;
        }
        return deviceItems;
    }

    @Override
    public void showRadioBrowser() {
        updateBackVisibility();
    }

    @Override
    public void showWlanBrowser() {
        // Pops one level, so for WLAN browsing popBreadCrumbs picks the crumb second from the top.
        popBreadCrumbs(1);
    }

    public void openDevice(MediaPlayerFacade.Device device) {
        // A null device returns at once without touching any state.
        if (device == null) {
            return;
        }
        // The current device is set before disconnectWlan runs, so the WLAN-specific teardown
        // there applies only when the device being opened is itself a WLAN device; the active
        // source listener is expired in every case.
        setCurrentDevice(device);

        mediaPlayer.clearPendingRequest();
        disconnectWlan();
        view.showEmptyHint(EmptyHintType.fromDevice(device));

        switch (device.getRootDevice()) {
            case RADIO:
                // The radio root shows the band list and a single radio breadcrumb. A specific
                // band device instead marks that device active, looks up its band and resets the
                // crumbs to that band.
                if (device.equals(MediaPlayerFacade.Device.RADIO)) {
                    view.showRadioBands(radio.bands);
                    view.setShuffleEnabled(true);
                    AdapterType browserType = AdapterType.RADIO_BROWSER;
                    view.setAdapterType(browserType);
                    adapterType = browserType;
                    breadCrumbs.crumbs.clear();
                    breadCrumbs.crumbs.add(new RadioEntry(null, activity));
                    refreshBreadCrumbs();
                } else {
                    view.setActiveDevice(device);
                    Radio_Station.Band_TypeEnumeration rseBand = RadioMapper.toBandType(device);
                    Radio_Band band = radio.findBand(rseBand);
                    breadCrumbs.resetToRadioBand(activity, band);
                    refreshBreadCrumbs();
                    AdapterType stationType = AdapterType.RADIO_STATION;
                    view.setAdapterType(stationType);
                    adapterType = stationType;
                }
                break;
            case MEDIA:
                MediaModel model = mediaModel;
                // The media root resets the crumbs through the media model's controller. Only the
                // listed ordinals switch the player's source, asking for browsing on every device
                // except JUKEBOX; any other sub-device leaves the backend untouched.
                if (device == MediaPlayerFacade.Device.MEDIA) {
                    BrowserController controller = model.browser;
                    controller.breadCrumbs.resetToMediaRoot(controller.activity);
                    controller.refreshBreadCrumbs();
                    AdapterType mediaBrowserType = AdapterType.MEDIA_BROWSER;
                    controller.view.setAdapterType(mediaBrowserType);
                    controller.adapterType = mediaBrowserType;
                } else {
                    // device ordinals of the browsable media sources
                    switch (device.ordinal()) {
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 10:
                        case 12:
                            boolean browsable = device != MediaPlayerFacade.Device.JUKEBOX;
                            model.mediaPlayer.switchSource(SAIHelper.toSourceEnumeration(device), browsable);
                            model.browser.enterMediaBrowser(device);
                            break;
                        default:
                            break;
                    }
                }
                break;
            case WLAN_TAB:
                // Installs the WLAN adapter and user-mode listener first, then resets the WLAN
                // model to its root container.
                enterWlanBrowser();
                wlanModel.resetToRoot();
                break;
            case DEVICE_INTERNAL:
                break;
            case UNKNOWN:
                // UNKNOWN clears the adapter type; DEVICE_INTERNAL leaves it as it was.
                AdapterType noneType = AdapterType.NONE;
                view.setAdapterType(noneType);
                adapterType = noneType;
                // fall through
            default:
                break;
        }

        // Whichever branch ran, view state, crumbs and visibility are recomputed for the new
        // current device.
        updateViewState();
        refreshBreadCrumbs();
        updateBackVisibility();
    }

    public void setCurrentDevice(final MediaPlayerFacade.Device device) {
        // The media model keeps its own copy of the device, so setting currentDevice directly
        // would leave the model on the old device.
        this.currentDevice = device;
        mediaModel.device = device;
    }

    public void updateBackVisibility() {
        // The three view conditions: a band's station list in RADIO state, a media entry list in
        // MEDIA state, or WLAN browsing whose pending container is the root.
        boolean radioStationView = getMediaState() == MediaState.RADIO && adapterType == AdapterType.RADIO_STATION;
        boolean mediaEntryView = getMediaState() == MediaState.MEDIA && adapterType == AdapterType.MEDIA_BROWSER_ENTRY;
        boolean wlanRootView = getCurrentSourceType() == SourceType.WLAN && wlanModel.pendingContainer == wlanModel.rootContainer;
        boolean backToActiveVisible = (radioStationView || mediaEntryView || wlanRootView);

        // This local is the media player's active device and shadows the field; the lines below
        // reach the controller's own field through this.
        MediaPlayerFacade.Device activeDevice = mediaPlayer.getActiveDevice();
        boolean wlanDevicePending = wlanModel.pendingContainer != null && this.activeDevice == MediaPlayerFacade.Device.WLAN_TAB;
        boolean backToHomeVisible = this.activeDevice != MediaPlayerFacade.Device.WLAN_TAB && activeDevice != MediaPlayerFacade.Device.DEVICE_INTERNAL;
        backToHomeVisible = wlanDevicePending || backToHomeVisible;
        boolean enterBrowserView = adapterType == AdapterType.RADIO_BROWSER || adapterType == AdapterType.MEDIA_BROWSER;

        boolean isAuxOrBluetooth = activeDevice == MediaPlayerFacade.Device.AUX || activeDevice == MediaPlayerFacade.Device.BT_AUDIO;

        // The progress indicator is shown only if no playlist is active, nothing is loading, the
        // vehicle is connected, the player is not on AUX or BT audio, and the home condition
        // holds. It also needs a browser-level adapter, or the combined view condition false, or a
        // hidden view. For example, a station list in RADIO state on a visible view hides it.
        view.setProgressVisible(!playlistActive && !loading && vehicleData.isConnected() && !isAuxOrBluetooth && (enterBrowserView || !(backToActiveVisible && view.isVisible())) && backToHomeVisible);
        // The list is enabled only while not loading and connected, and while the adapter is
        // neither RADIO_BROWSER nor MEDIA_BROWSER.
        view.setListEnabled(false == loading && vehicleData.isConnected() && false == enterBrowserView);
    }

    public void enterMediaBrowser(MediaPlayerFacade.Device device) {
        // Switches the view to a media device's entry list: entry adapter, the device's empty
        // hint, shuffle on, the no-connection placeholder and the device marked active.
        AdapterType entryType = AdapterType.MEDIA_BROWSER_ENTRY;
        view.setAdapterType(entryType);
        adapterType = entryType;
        view.showEmptyHint(EmptyHintType.fromDevice(device));
        view.setShuffleEnabled(true);
        view.showNoConnection();
        view.setActiveDevice(device);
    }

    /**************************************************************************
     * Listeners
     *************************************************************************/

    public void onMediaStateChanged(MediaState state) {
        // An A2LS state is ignored entirely, including the visibility update and empty list at the
        // end.
        if (state == MediaState.A2LS){
            return;
        }
        if (state == MediaState.RADIO) {
            // NONE means nothing has been opened yet, so the full openDevice path runs; otherwise
            // only the adapter family is swapped, and crumbs and path stay as they are.
            if (adapterType == AdapterType.NONE) {
                openDevice(MediaPlayerFacade.Device.RADIO);
            } else {
                showDeviceAdapter(MediaPlayerFacade.Device.RADIO);
            }
        } else if (state == MediaState.MEDIA) {
            // In MEDIA state, WLAN_TAB as the player's active device leads to the WLAN browser and
            // a reload; any other device leads to the media browser.
            if (MediaPlayerFacade.Device.WLAN_TAB == mediaPlayer.getActiveDevice()) {
                if (adapterType == AdapterType.NONE) {
                    openDevice(MediaPlayerFacade.Device.WLAN_TAB);
                } else {
                    showDeviceAdapter(MediaPlayerFacade.Device.WLAN_TAB);
                }
                reloadCurrentView();
            } else {
                if (adapterType == AdapterType.NONE) {
                    openDevice(MediaPlayerFacade.Device.MEDIA);
                } else {
                    showDeviceAdapter(MediaPlayerFacade.Device.MEDIA);
                }
                List<MediaBrowser_Entry> browserPath = mediaPlayer.browsePath;
                // Entries are drawn only when the path is deeper than one entry, for example a
                // path of 2.
                if (browserPath != null && browserPath.size() > 1) {
                    view.showEntries(mediaPlayer.browsePath);
                }
            }
        }
        updateBackVisibility();
        view.showEmptyList();
    }

    @Override
    public void onAvailableMediaDevicesChanged(final List<UpnpDevice> uppdeviceslist) {
        WlanModel model = this.wlanModel;
        // The connection-lost popup is posted only while the app is in the foreground, a UPnP
        // device is selected, and that device either has no tree browser or is missing from the
        // new list. The posted runnable also resets WLAN browsing to its root.
        if (!RseApplication.inBackground && (model.treeBrowser == null || !uppdeviceslist.contains(model.upnpDevice)) && model.upnpDevice != null) {
            BrowserController controller = model.browserController;
            controller.uiRunner.post(new PopupMessageRunnable(controller, R.string.MESSAGE_Info_PopUp_AUDIOPLAYEDDeviceConnectionLost));
        }
    }

    /**************************************************************************
     * OnMibConnectionStatusChangedListener and OnRadioChangedListener implementation
     *************************************************************************/

    @Override
    public void connectionEstablished() {
        connected = false;
        view.showEmptyHint(EmptyHintType.NO_CONNECTION);
        view.setProgressVisible(false);
        if (resumed) {
            resumed = false;
            updateBackVisibility();
            view.hideLoading();
            view.clearView();
            view.setListEnabled(false);
        }
        updateViewState();
    }

    @Override
    public void connectionLost() {
        connected = true;
        if (!resumed) {
            resumed = true;
            updateBackVisibility();
            view.hideLoading();
            AdapterType noneType = AdapterType.NONE;
            view.setAdapterType(noneType);
            adapterType = noneType;
            view.setListEnabled(true);
        }
        updateViewState();
    }

    @Override
    public void connectionClosed() {

    }

    @Override
    public void connectionFailed(final Exception e) {
        connectionEstablished();
    }

    @Override
    public void bandSwitched(final Radio_Station.Band_TypeEnumeration band) {
        if (radio.findBand(band) != null && currentDevice == null) {
        }
    }

    @Override
    public void stationsAvailable(final List<RadioStation> stations) {
        // Replaces the children of the node matched by the stations filter with one node per
        // station, then redraws the current web radio level. Each station is cast to WebStation,
        // so any other RadioStation type throws ClassCastException; an empty list leaves the node
        // empty.
        WebRadioTree tree = webRadioModel.tree;
        WebNode node = tree.root.find(StationsContentFilter.INSTANCE);
        node.children.clear();
        for (RadioStation station : stations) {
            WebRadioEntry entry = new WebRadioEntry(0, tree.activity, WebRadioModel.ContentType.STATION, (WebStation) station);
            WebNode stationNode = new WebNode(entry);
            node.children.add(stationNode);
        }
        view.showWebRadioEntries(webRadioModel.getCurrentEntries(), radio.currentStation);
        view.showLoading();
    }

    @Override
    public void stationsChanged(final List<RadioStation> stations) {
        WebRadioTree tree = webRadioModel.tree;
        // Same rebuild for the node matched by the last-listened filter, with entries tagged
        // LAST_LISTENED_STATION.
        WebNode node = tree.root.find(LastListenedContentFilter.INSTANCE);
        node.children.clear();
        for (RadioStation station : stations) {
            WebRadioEntry entry = new WebRadioEntry(0, tree.activity, WebRadioModel.ContentType.LAST_LISTENED_STATION,
                    (WebStation) station);
            WebNode stationNode = new WebNode(entry);
            node.children.add(stationNode);
        }
        view.showWebRadioEntries(webRadioModel.getCurrentEntries(), radio.currentStation);
        view.showLoading();
    }

    @Override
    public void radioTextChanged(final Radio_Text text) {

    }

    @Override
    public void currentStationChanged(final RadioStation station) {
        view.showRadioStation(station);
    }

    @Override
    public void stationsForBandChanged(Radio_Station.Band_TypeEnumeration band, List<RadioStation> stations) {
        // Stations are shown only for the band that the player's source device maps to; lists for
        // other bands are dropped. selectRadioBand sets sourceDevice before calling this so that
        // its own band passes.
        if (RadioMapper.toBandType(mediaPlayer.sourceDevice) == band) {
            view.showRadioStations(radio.currentStation, stations);
        }
    }

    @Override
    public void supportedBandsReceived(List<Radio_Band> bands) {
        // RADIO becomes selectable only when at least one band is received; a null or empty list
        // makes it unselectable but leaves it visible.
        if (bands != null && !bands.isEmpty()) {
            readySources.add(SourceType.RADIO);
        } else {
            readySources.remove(SourceType.RADIO);
        }
        view.setAvailableSources(readySources);
        view.setVisibleSources(visibleSources);
    }

    @Override
    public void stationSearchResult(List<RadioStation> stations) {

    }

    @Override
    public void presetsChanged(Radio_Station.Band_TypeEnumeration band, RadioFacade.PresetMode mode, List<RadioPreset> presets) {
        // Only preset changes on the current band trigger the loading display.
        if (radio.currentBand == band) {
            view.showLoading();
        }
    }

    /**************************************************************************
     * WebRadioListener implementation
     *************************************************************************/

    @Override
    public void onCurrentEntryChanged(final WebRadioEntry entry) {
        // Each web radio level has its own empty hint, shown whenever the last entry of the path
        // changes.
        view.showEmptyHint(entry.contentType.hintType);
    }

    @Override
    public DidlItem<?> getDidlItem(int position) {
        // Returns the WLAN root container's child at position only when it is a DidlItem of class
        // AUDIO or one of its subclasses; containers, other item classes and a null root give
        // null.
        WlanModel model = this.wlanModel;
        DidlContainer container = model.rootContainer;
        return container != null && container.getChildren().get(position) instanceof DidlItem
                && ((DidlItem<?>) model.rootContainer.getChildren().get(position)).itemClass.isSubclassOf(DidlItemClass.AUDIO)
                ? (DidlItem<?>) model.rootContainer.getChildren().get(position) : null;
    }

    @Override
    public void selectBreadCrumb(final int level, final int position) {
        // Level 0 goes back to the root of the current source: WLAN cancels its browse, a radio
        // device reopens the radio root and media reopens the media root. With no known source,
        // the backend path is emptied before reopening media, and the content is hidden. Deeper
        // levels pop position - (level + 1) crumbs; for example, level 1 at position 4 pops 2.
        mediaPlayer.clearPendingRequest();
        if (level == 0) {
            if (getCurrentSourceType() == SourceType.WLAN) {
                wlanModel.cancelBrowse();
            } else if (isRadioDevice()) {
                openDevice(MediaPlayerFacade.Device.RADIO);
            } else if (getCurrentSourceType() == SourceType.MEDIA) {
                openDevice(MediaPlayerFacade.Device.MEDIA);
            } else {
                mediaPlayer.browsePath = new ArrayList<>();
                openDevice(MediaPlayerFacade.Device.MEDIA);
                view.hideContent();
            }
        } else {
            int itemsBack = position - (level + 1);
            popBreadCrumbs(itemsBack);
        }
    }

    @Override
    public void reloadCurrentView() {
        view.setShuffleEnabled(true);
        // When the installed adapters belong to a different device than the one browsed, that
        // device is opened first, so the switch below works on the active device.
        if (activeDevice != null && (currentDevice == null || !currentDevice.equals(activeDevice))) {
            openDevice(activeDevice);
        }

        switch (getCurrentSourceType()) {
            case RADIO: {
                Radio_Station.Band_TypeEnumeration band = radio.currentBand;
                Radio_Band radioBand = radio.getCurrentBand();
                // Nothing is reloaded until both the current band enum and the band object's type
                // are known.
                if (radioBand.getBand() == null || band == null) {
                    return;
                }
                if (radioBand.getBand() == Radio_Band.Band_TypeEnumeration.WEB) {
                    AdapterType webType = AdapterType.WEBRADIO;
                    view.setAdapterType(webType);
                    adapterType = webType;
                    RadioStation currentStation = radio.currentStation;
                    boolean found = false;
                    // Choosing a station saved its path in savedPath (see openWebRadioEntry). That
                    // path is restored, and it is kept if its stations still include the current
                    // station.
                    if (!webRadioModel.savedPath.isEmpty()) {
                        ArrayList<WebRadioEntry> savedPath = webRadioModel.savedPath;
                        if (savedPath != null && !savedPath.isEmpty()) {
                            webRadioModel.currentPath.clear();
                            webRadioModel.currentPath.addAll(webRadioModel.savedPath);
                        }
                        if (webRadioModel.getCurrentStations().contains(currentStation)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        // Otherwise the path is cut back to its parent: an empty path becomes the
                        // tree root, a path of 3 becomes its first 2, and a single entry stays as
                        // it is.
                        List<WebRadioEntry> children = new ArrayList<>(webRadioModel.currentPath);
                        if (children.isEmpty()) {
                            children.add(webRadioModel.tree.root.entry);
                        } else if (children.size() > 1) {
                            children.remove(children.size() - 1);
                        }
                        if (webRadioModel.currentPath != null && !children.isEmpty()) {
                            webRadioModel.currentPath.clear();
                            webRadioModel.currentPath.addAll(children);
                        }
                        // Each entry at that level is then tried by appending it and making the
                        // result the current path; the first entry whose stations include the
                        // current one ends the search. If none matches, only the working copy is
                        // trimmed, so the current path keeps the last entry tried.
                        for (WebRadioEntry entry : webRadioModel.getCurrentEntries()) {
                            children.add(entry);
                            if (webRadioModel.currentPath != null && !children.isEmpty()) {
                                webRadioModel.currentPath.clear();
                                webRadioModel.currentPath.addAll(children);
                            }
                            if (webRadioModel.getCurrentStations().contains(currentStation)) {
                                break;
                            }
                            children.remove(children.size() - 1);
                        }
                    }
                    // The crumbs follow the chosen web radio path, and the level is drawn with the
                    // current station passed to the view.
                    breadCrumbs.resetToWebRadio(activity, webRadioModel.currentPath);
                    refreshBreadCrumbs();
                    view.showWebRadioEntries(webRadioModel.getCurrentEntries(), radio.currentStation);
                } else {
                    // Non-web bands show their station list through selectRadioBand.
                    AdapterType stationType = AdapterType.RADIO_STATION;
                    view.setAdapterType(stationType);
                    adapterType = stationType;
                    selectRadioBand(band, radioBand);
                }
                view.setSearchEnabled(true);
                break;
            }
            case MEDIA: {
                BelvaLinConnectionState state = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
                // Media is reloaded only while the vehicle is connected; otherwise this case does
                // nothing.
                if (mediaPlayer.vehicleData.isConnected()) {
                    SAIClient.SourceEnumeration source;
                    // AUX and BT audio are re-selected as sources. A CD/DVD is re-selected only at
                    // a path of exactly 2 whose second entry is not playable and has identifier
                    // "-1". Other disc paths and the remaining devices re-send the stored browse
                    // path instead.
                    if (MediaPlayerFacade.Device.AUX.equals(mediaPlayer.sourceDevice)) {
                        source = SAIClient.SourceEnumeration.A_U_X;
                    } else if (MediaPlayerFacade.Device.BT_AUDIO.equals(mediaPlayer.sourceDevice)) {
                        source = SAIClient.SourceEnumeration.B_T_AUDIO;
                    } else if (MediaPlayerFacade.Device.CD_DVD.equals(mediaPlayer.sourceDevice)) {
                        List<MediaBrowser_Entry> savedPath = mediaPlayer.browsePath;
                        boolean discRoot = savedPath != null && savedPath.size() == 2 && !MediaBrowserEntryAdapter.playableTypes.contains(savedPath.get(1).getType())
                                && savedPath.get(1).getIdentifier().equals("-1");
                        if (!discRoot) {
                            mediaPlayer.setBrowserEntries(mediaPlayer.browsePath);
                            return;
                        }
                        source = SAIClient.SourceEnumeration.C_D_D_V_D_INTERNAL;
                    } else {
                        // For WLAN_MEDIA with ONLY_TRACKS_IN_WLAN, a non-empty path of any size
                        // except 3 is not re-sent; instead wlanBrowsingPending is set and the WLAN
                        // source is selected again.
                        if (MediaPlayerFacade.Device.WLAN_MEDIA.equals(mediaPlayer.sourceDevice)
                                && state.features.features.contains(BelvaLinFeaturesMatrix.Feature.ONLY_TRACKS_IN_WLAN)
                                && !mediaPlayer.browsePath.isEmpty() && mediaPlayer.browsePath.size() != 3) {
                            mediaPlayer.wlanBrowsingPending = true;
                            mediaPlayer.setSource(SAIClient.SourceEnumeration.W_L_A_N);
                            return;
                        }
                        mediaPlayer.setBrowserEntries(mediaPlayer.browsePath);
                        return;
                    }
                    mediaPlayer.switchSource(source, true);
                }
                break;
            }
            case WLAN: {
                WlanModel model = this.wlanModel;
                // WLAN redraws only when a container is pending; the display is posted to the UI
                // runner and skipped when no runner exists yet.
                if (model.pendingContainer != null) {
                    BrowserController controller = model.browserController;
                    ShowPendingContainerRunnable task = new ShowPendingContainerRunnable(model);
                    UIThreadRunner runner = controller.uiRunner;
                    if (runner != null) {
                        runner.post(task);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void openRadioEntry(RadioEntry entry) {
        // The crumbs are reset to this entry alone before openDevice, which may rebuild them for
        // the entry's device.
        entry.getTitle();
        breadCrumbs.crumbs.clear();
        breadCrumbs.crumbs.add(entry);
        refreshBreadCrumbs();
        openDevice(entry.getDevice());
        SAIClient.Radio_ActivateBandBandEnumeration requiredRseBandActivation = RadioEntry.deviceToActivateBand.get(entry.device);
        RadioFacade radioFacade = this.radio;
        // A band activation is queued only while connected, and only if the required activation
        // differs from the one for the current band or the MIB media state is MEDIA. So choosing
        // the band that is already active in radio state sends nothing.
        if (radioFacade.vehicleDataFacade.isConnected() && (requiredRseBandActivation != RadioMapper.toActivateBandEnumeration(radioFacade.currentBand)
                || radioFacade.vehicleDataFacade.mibSettings.getMediaState() == MediaState.MEDIA)) {
            VehicleClient client = radioFacade.vehicleDataFacade.vehicleClient;
            client.submitTask(new SaiTask(new ActivateBandTask(client, requiredRseBandActivation), TokenName.NO_TOKEN_REQUIRED, 2L));
        }
        // The station list, active device and band crumbs follow the entry's band even when no
        // activation was sent.
        selectRadioBand(entry.getStationBand(), radio.findBand(entry.getStationBand()));
        // Web radio restarts from a fresh path holding one ROOT entry and notifies the listener of
        // it; every other band uses the station adapter.
        if (entry.getDevice().equals(MediaPlayerFacade.Device.RADIO_WEBRADIO)) {
            AdapterType webType = AdapterType.WEBRADIO;
            view.setAdapterType(webType);
            adapterType = webType;
            WebRadioModel model = this.webRadioModel;
            model.currentPath.clear();
            model.currentPath.add(new WebRadioEntry(0, model.activity, WebRadioModel.ContentType.ROOT, null));
            WebRadioListener listener = model.listener;
            ArrayList<WebRadioEntry> path = model.currentPath;
            listener.onCurrentEntryChanged(path.get(path.size() - 1));
            view.showWebRadioEntries(webRadioModel.getCurrentEntries(), radio.currentStation);
        } else {
            AdapterType stationType = AdapterType.RADIO_STATION;
            view.setAdapterType(stationType);
            adapterType = stationType;
        }
    }

    @Override
    public void openMediaEntry(MediaEntry entry) {
        // The device is made current before the source switch, which asks for browsing on every
        // device except JUKEBOX; the crumbs become the media root plus one device crumb.
        entry.getTitle();
        mediaPlayer.browsePath.size();
        MediaPlayerFacade.Device mediaDevice = entry.device;
        setCurrentDevice(mediaDevice);
        MediaModel model = this.mediaModel;
        boolean browsable = mediaDevice != MediaPlayerFacade.Device.JUKEBOX;
        model.mediaPlayer.switchSource(SAIHelper.toSourceEnumeration(mediaDevice), browsable);
        breadCrumbs.resetToMediaRoot(activity);
        breadCrumbs.crumbs.add(new MediaEntry(currentDevice, activity, null));
        refreshBreadCrumbs();
        enterMediaBrowser(mediaDevice);
    }

    @Override
    public void openWlanEntry(WlanEntry entry) {
        WlanModel model = this.wlanModel;
        // WlanEntry type ordinals: 0 device, 1 container, 2 item
        switch (entry.type.ordinal()) {
            // Choosing a device shows loading and selects it. If that yields a tree browser, its
            // root container "0" is browsed and the model is added as a listener while holding the
            // browser's lock.
            case 0: {
                model.browserController.mediaPlayer.setLoadingStatus(true);
                model.selectDevice(entry.identifier);
                ContentDirectoryTreeBrowser browser = model.treeBrowser;
                if (browser != null) {
                    model.requestId = browser.browse("0", model.containerCallback);
                    ContentDirectoryTreeBrowser current = model.treeBrowser;
                    synchronized (current) {
                        current.listeners.add(model);
                    }
                }
                break;
            }
            // A container is browsed by its identifier, with loading shown first.
            case 1:
                model.browserController.mediaPlayer.setLoadingStatus(true);
                model.browseContainer(entry.identifier);
                break;
            case 2: {
                ItemWlanEntry itemEntry = (ItemWlanEntry) entry;
                // Only playable items act. An item from a container other than the playlist's
                // current URI expires any previous source listener, registers a new one that
                // expires after its cancelCode delay in milliseconds, and then selects the WLAN
                // source.
                if (itemEntry.isPlayable()) {
                    if (!((DidlItem<?>) itemEntry.didlObject).getPlayContainerUri().equals(RseApplication.getPlaylistPresenter().model.currentUri)) {
                        WlanModel.CurrentMediaBrowserActiveMediaSourceChangedListener previous = model.activeSourceListener;
                        if (previous != null) {
                            previous.onExpired();
                        }
                        WlanModel.CurrentMediaBrowserActiveMediaSourceChangedListener listener = model.new CurrentMediaBrowserActiveMediaSourceChangedListener(entry);
                        model.activeSourceListener = listener;
                        listener.registerListener();
                        listener.handler.postDelayed(new ExpireRunnable(listener), listener.cancelCode);
                        model.mediaPlayer.setSource(SAIClient.SourceEnumeration.W_L_A_N);
                    } else if (model.mediaPlayer.isPlaying()) {
                        model.mediaPlayer.nextTrack();
                    } else {
                        model.mediaPlayer.previousTrack();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void openWebRadio(WebRadioEntry entry) {
        entry.getTitle();
        openWebRadioEntry(entry);
    }

    public void openWebRadioEntry(WebRadioEntry entry) {
        WebRadioModel model = this.webRadioModel;
        // A station entry copies the current path to savedPath, which reloadCurrentView later
        // restores, and plays the station. Any other entry descends one level and notifies the
        // listener. In both cases the crumbs and the list are redrawn.
        if (entry.hasStation()) {
            model.savedPath.clear();
            model.savedPath.addAll(model.currentPath);
            model.radioFacade.playStation(entry.station);
        } else {
            model.currentPath.add(entry);
            WebRadioListener listener = model.listener;
            ArrayList<WebRadioEntry> path = model.currentPath;
            listener.onCurrentEntryChanged(path.get(path.size() - 1));
        }
        breadCrumbs.resetToWebRadio(activity, webRadioModel.currentPath);
        refreshBreadCrumbs();
        view.showWebRadioEntries(webRadioModel.getCurrentEntries(), radio.currentStation);
    }

    public boolean isRadioDevice() {
        // True only for a browsed device whose root is RADIO, the radio root itself included.
        return (currentDevice != null) && (currentDevice.getRootDevice() == MediaPlayerFacade.Device.RADIO);
    }

    public void onEvent(RadioUslBandChangedEvent event) {
        // The band is always stored in the crumb stack, but the crumbs are rebuilt only while the
        // USL device is current.
        breadCrumbs.bandType = event.band;
        if (currentDevice == MediaPlayerFacade.Device.RADIO_USL) {
            rebuildBreadCrumbs();
        }
    }

    public void onEventMainThread(PlaylistPlaybackStateChangedEvent event) {
        // Playlist playback decides what getActiveSourceType returns, so every change refreshes
        // the view.
        playlistActive = event.playing;
        refreshBrowserView();
    }

    public final void updateWlanSource(MediaPlayerFacade.DeviceState deviceState) {
        SourceType sourceType = SourceType.WLAN;
        // Without WLAN_ON_TAB, the given state is replaced by UNAVAILABLE before the source sets
        // are updated.
        BelvaLinConnectionState state = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        if (!state.features.features.contains(BelvaLinFeaturesMatrix.Feature.WLAN_ON_TAB)) {
            deviceState = MediaPlayerFacade.DeviceState.UNAVAILABLE;
        }
        updateSourceSets(deviceState, sourceType);
    }

    // View shown / hidden
    public synchronized void setMediaBrowserVisible(boolean visible) {
        // The flag is stored at once, but the view work runs later on the UI runner and uses the
        // captured parameter, not the field, so a later call does not change what an earlier post
        // applies.
        mediaBrowserVisible = visible;
        uiRunner.post(new Runnable() {
            @Override
            public void run() {
                view.setLoopEnabled(visible);
                if (visible) {
                    updateBackVisibility();
                }
                wlanModel.displayEntries();
                refreshBrowserView();
            }
        });
    }

    public synchronized void refreshBrowserView() {
        // A playing playlist takes precedence; otherwise the WLAN view is updated only while the
        // player's active device is WLAN_TAB, and nothing else is refreshed.
        if (playlistModel.playing) {
            view.refreshView();
        } else if (mediaPlayer.getActiveDevice() == MediaPlayerFacade.Device.WLAN_TAB) {
            wlanModel.updateWlan(view);
        }
    }

    public void rebuildBreadCrumbs() {
        // Rebuilds the stack from currentDevice alone: media root, radio root, a radio band, or
        // the media browse path.
        if (currentDevice == MediaPlayerFacade.Device.MEDIA) {
            breadCrumbs.resetToMediaRoot(activity);
        } else {
            Radio_Band band = null;
            if (currentDevice == MediaPlayerFacade.Device.RADIO) {
                breadCrumbs.crumbs.clear();
                breadCrumbs.crumbs.add(new RadioEntry(null, activity));
            } else if (isRadioDevice()) {
                // Band devices map by ordinal to a new band object that holds only its type; other
                // ordinals pass a null band to resetToRadioBand.
                Radio_Band radioBand = new Radio_Band();
                if (currentDevice != null) {
                    // device ordinals of the radio bands
                    switch (currentDevice.ordinal()) {
                        case 14:
                            radioBand.setBand(Radio_Band.Band_TypeEnumeration.F_M);
                            band = radioBand;
                            break;
                        case 15:
                            radioBand.setBand(Radio_Band.Band_TypeEnumeration.A_M);
                            band = radioBand;
                            break;
                        case 16:
                            radioBand.setBand(Radio_Band.Band_TypeEnumeration.D_A_B);
                            band = radioBand;
                            break;
                        case 17:
                            radioBand.setBand(Radio_Band.Band_TypeEnumeration.S_D_A_R_S);
                            band = radioBand;
                            break;
                        case 18:
                            radioBand.setBand(Radio_Band.Band_TypeEnumeration.U_S_L);
                            band = radioBand;
                            break;
                        default:
                            break;
                    }
                }
                breadCrumbs.resetToRadioBand(activity, band);
            } else {
                // Other devices get the media root, a device crumb, then one crumb per browse path
                // entry from index 2 on; a path of 5 adds 3 entry crumbs, and a path of 2 or fewer
                // adds none.
                List<MediaBrowser_Entry> path = mediaPlayer.browsePath;
                breadCrumbs.resetToMediaRoot(activity);
                breadCrumbs.crumbs.add(new MediaEntry(currentDevice, activity, null));
                for (int i = 2; i < path.size(); i++) {
                    MediaBrowser_Entry pathEntry = path.get(i);
                    breadCrumbs.crumbs.add(new MediaEntry(null, breadCrumbs.browserController.activity, pathEntry));
                }
            }
        }
        refreshBreadCrumbs();
    }

    public void updateViewState() {
        // onSourceChanged is sent only while connected; its last argument is true when the browser
        // is not visible.
        view.setHomeButtonVisible(connected);
        if (connected) {
            view.onSourceChanged(getCurrentSourceType(), getActiveSourceType(), !mediaBrowserVisible);
        }
        // Any active source other than WLAN resets the WLAN model, including PLAYLIST and NONE.
        if (!SourceType.WLAN.equals(getActiveSourceType()))
            wlanModel.reset();
    }

    public final void updateSourceSets(MediaPlayerFacade.DeviceState deviceState, SourceType sourceType) {
        // DeviceState ordinals
        switch (deviceState.ordinal()) {
            case 0:
            case 1:
                readySources.add(sourceType);
                break;
            case 2:
                readySources.remove(sourceType);
                break;
            case 3:
                readySources.remove(sourceType);
                visibleSources.remove(sourceType);
                return;
            default:
                return;
        }
        visibleSources.add(sourceType);
    }

    public final void disconnectWlan() {
        SourceType wlanSource = SourceType.WLAN;
        // Runs only with an activity and WLAN as the current source: the dispatcher stops
        // listening to the MIB user mode, reversing enterWlanBrowser, and the adapter is cleared.
        if (activity != null && wlanSource == getCurrentSourceType()) {
            BaseDispatcher dispatcher = belvaLinDispatcher;
            dispatcher.vehicleData.mibSettings.userModeListeners.remove(dispatcher);
            AdapterType noneType = AdapterType.NONE;
            view.setAdapterType(noneType);
            adapterType = noneType;
        }
        WlanModel model = this.wlanModel;
        // With WLAN current, the request id is set to -1, the tree browser is detached and
        // dropped, the source listener is expired, and the device and root container are cleared.
        if (model.browserController.getCurrentSourceType() == wlanSource) {
            model.requestId = -1L;
            ContentDirectoryTreeBrowser browser = model.treeBrowser;
            if (browser != null) {
                browser.removeListener(model);
                model.treeBrowser = null;
            }
            WlanModel.CurrentMediaBrowserActiveMediaSourceChangedListener listener = model.activeSourceListener;
            if (listener != null) {
                listener.onExpired();
            }
            model.upnpDevice = null;
            model.rootContainer = null;
        }
        // The active source listener is expired and dropped whatever the source.
        WlanModel.CurrentMediaBrowserActiveMediaSourceChangedListener listener = model.activeSourceListener;
        if (listener != null) {
            listener.onExpired();
        }
        model.activeSourceListener = null;
    }

    // BreadCrumbs management

    public void popBreadCrumbs(int breadCrumbsToPick) {
        // An empty crumb stack makes this a no-op.
        if (breadCrumbs.crumbs.size() > 0) {
            // Media browsing pops by trimming the backend path: a path of 5 with 2 picked is
            // re-sent as its first 3. A path of 2 or fewer returns to the media root with an empty
            // path and hidden content, whatever the count.
            if (getCurrentSourceType() != SourceType.WLAN && !isRadioDevice()) {
                if (mediaPlayer.browsePath.size() > 2) {
                    List<MediaBrowser_Entry> newBackendPath = new ArrayList<>(mediaPlayer.browsePath);
                    List<MediaBrowser_Entry> subList = newBackendPath.subList(0, newBackendPath.size() - breadCrumbsToPick);
                    mediaPlayer.setBrowserEntries(subList);
                } else {
                    mediaPlayer.browsePath = new ArrayList<>();
                    openDevice(MediaPlayerFacade.Device.MEDIA);
                    view.hideContent();
                }
            } else {
                BreadCrumbsStack stack = breadCrumbs;
                // For WLAN and radio, the crumb breadCrumbsToPick below the top is chosen; with 4
                // crumbs and 1 picked, that is index 2. A count at or beyond the stack size, or a
                // root crumb, cancels WLAN browsing instead.
                if (breadCrumbsToPick < stack.crumbs.size()) {
                    List<BreadCrumb> crumbs = stack.crumbs;
                    BreadCrumb crumb = crumbs.get(crumbs.size() - 1 - breadCrumbsToPick);
                    if (!(crumb instanceof RootBreadcrumb)) {
                        // A device crumb browses the root container "0" again and a container
                        // crumb browses its own id, each only when a tree browser exists.
                        if (crumb instanceof DeviceBreadcrumb) {
                            WlanModel model = stack.browserController.wlanModel;
                            ContentDirectoryTreeBrowser.ContainerRequestCallback callback = model.containerCallback;
                            ContentDirectoryTreeBrowser browser = model.treeBrowser;
                            if (browser != null) {
                                model.requestId = browser.browse("0", callback);
                            }
                            return;
                        }
                        if (crumb instanceof ContainerBreadcrumb) {
                            BrowserController controller = stack.browserController;
                            String containerId = ((ContainerBreadcrumb) crumb).container.getId();
                            WlanModel model = controller.wlanModel;
                            ContentDirectoryTreeBrowser.ContainerRequestCallback callback = model.containerCallback;
                            ContentDirectoryTreeBrowser browser = model.treeBrowser;
                            if (browser != null) {
                                model.requestId = browser.browse(containerId, callback);
                            }
                            return;
                        }
                        if (crumb instanceof RadioEntry) {
                            stack.browserController.openDevice(MediaPlayerFacade.Device.RADIO);
                            return;
                        }
                        // Web radio drops breadCrumbsToPick + 1 path entries when the path is long
                        // enough, then reopens the crumb's entry, which appends it again unless it
                        // holds a station. For example, a path of 4 with 1 picked is cut to 2 and
                        // grows back to 3. Crumbs of any other type do nothing.
                        if (crumb instanceof WebRadioEntry) {
                            BrowserController controller = stack.browserController;
                            WebRadioEntry webEntry = (WebRadioEntry) crumb;
                            WebRadioModel model = controller.webRadioModel;
                            int levels = breadCrumbsToPick + 1;
                            if (levels <= model.currentPath.size()) {
                                for (int i = 0; i < levels; i++) {
                                    ArrayList<WebRadioEntry> path = model.currentPath;
                                    path.remove(path.size() - 1);
                                }
                            }
                            controller.openWebRadioEntry(webEntry);
                        }
                        return;
                    }
                }
                stack.browserController.wlanModel.cancelBrowse();
            }
        }
    }

    public final void refreshBreadCrumbs() {
        // The view receives a copy, so later changes to the stack do not alter a list it holds.
        view.showBreadCrumbs(new ArrayList<>(breadCrumbs.crumbs));
    }

    public class LoadingTimeout implements Runnable {
        @Override
        public void run() {
            loading = false;
            // Removes any further scheduled run of the field instance before navigating back.
            handler.removeCallbacks(loadingTimeout);
            view.navigateBack();
            updateBackVisibility();
        }
    }

    public void showDeviceAdapter(MediaPlayerFacade.Device activeDevice) {
        // A null device clears the adapter types but leaves activeDevice as it was. Radio devices
        // allow the band list, station list and web radio adapters; media and WLAN get one adapter
        // each; other roots get none.
        if (activeDevice != null) {
            this.activeDevice = activeDevice;
            switch (activeDevice.getRootDevice()) {
                case RADIO:
                    view.setAdapterTypes(AdapterType.RADIO_BROWSER, AdapterType.RADIO_STATION, AdapterType.WEBRADIO);
                    break;
                case MEDIA:
                    view.setAdapterTypes(AdapterType.MEDIA_BROWSER);
                    break;
                case WLAN_TAB:
                    view.setAdapterTypes(AdapterType.WLAN);
                    break;
                default:
                    view.setAdapterTypes();
                    break;
            }
        } else {
            view.setAdapterTypes();
        }
    }

    public void enterWlanBrowser() {
        // The dispatcher listens to the MIB user mode until disconnectWlan removes it. The active
        // device is WLAN_TAB when WLAN_ON_TAB is enabled and WLAN_MEDIA otherwise.
        BelvaLinServiceDispatcher dispatcher = belvaLinDispatcher;
        dispatcher.vehicleData.addMibUserModeListener(dispatcher);
        AdapterType wlanType = AdapterType.WLAN;
        view.setAdapterType(wlanType);
        adapterType = wlanType;
        view.resetView();
        BelvaLinConnectionState state = MhEventBus.getStickyOrDefault(ConnectionStateEvent.class, ConnectionStateEvent.INITIAL_STATE).connectionState;
        view.setActiveDevice(state.features.features.contains(BelvaLinFeaturesMatrix.Feature.WLAN_ON_TAB) ? MediaPlayerFacade.Device.WLAN_TAB : MediaPlayerFacade.Device.WLAN_MEDIA);
    }

    /**************************************************************************************
     * Selecting device / band logic
     *************************************************************************************/

    public void selectRadioBand(Radio_Station.Band_TypeEnumeration rseBand, Radio_Band band) {
        // Maps the band type by ordinal to a radio device; ordinals without a case, or a null band
        // or type, leave the device null, and that null is passed on to the view and the player.
        MediaPlayerFacade.Device device = null;
        if (band != null && band.getBand() != null) {
            // Radio_Band.Band_TypeEnumeration ordinals
            switch (band.getBand().ordinal()) {
                case 0:
                    device = MediaPlayerFacade.Device.RADIO_AM;
                    break;
                case 1:
                    device = MediaPlayerFacade.Device.RADIO_FM;
                    break;
                case 2:
                    device = MediaPlayerFacade.Device.RADIO_DAB;
                    break;
                case 3:
                    device = MediaPlayerFacade.Device.RADIO_SDARS;
                    break;
                case 6:
                    device = MediaPlayerFacade.Device.RADIO_USL;
                    break;
                case 7:
                    device = MediaPlayerFacade.Device.RADIO_WEBRADIO;
                    break;
                default:
                    break;
            }
        }
        view.setActiveDevice(device);
        updateBackVisibility();

        breadCrumbs.resetToRadioBand(activity, band);
        refreshBreadCrumbs();

        // sourceDevice must be set before stationsForBandChanged, which shows stations only when
        // this device maps to the given band.
        mediaPlayer.sourceDevice = device;
        stationsForBandChanged(rseBand, radio.getStations(rseBand));
    }
}
