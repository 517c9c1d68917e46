/*
 * Drives the WLAN media browser. It lists UPnP media servers from the bound service's media
 * library, browses one server's content tree and pushes entries and breadcrumbs to the browser
 * controller's view. selectDevice picks the tree browser; browseContainer then starts an
 * asynchronous request and keeps its id in requestId. The callbacks post results to the UI thread
 * and apply them only while that id is still current. A null rootContainer means the device list
 * is shown. The inner listener waits for the WLAN tab to become the active media source and then
 * sends the chosen item's play-container URI to mibDevice.
 */
package de.daldazo.mediacontrol.media.browser.wlan;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.AbstractDidlObject;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainerClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.view.SourceType;
import de.daldazo.mediacontrol.media.browser.BreadCrumbsStack;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.media.browser.MediaBrowserView;
import de.daldazo.mediacontrol.media.browser.WlanUpdateTask;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.BreadCrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.ContainerBreadcrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.DeviceBreadcrumb;
import de.daldazo.mediacontrol.media.browser.breadcrumbs.RootBreadcrumb;
import de.daldazo.mediacontrol.media.browser.wlan.entry.DeviceWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.RetryingSetAVTransportURI;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDeviceExecutionCallback;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;
import de.daldazo.mediacontrol.mhservice.util.CancellableListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Device;

public class WlanModel implements ContentDirectoryTreeBrowser.TreeInvalidatedCallback, WlanModelContract {
    public final BrowserController browserController;
    /**
     * Holds the id of the latest browse request. Setting it to -1 makes every outstanding reply be
     * ignored, because no id returned by browse is compared against -1 here.
     */
    public long requestId;
    /**
     * Stays null until selectDevice finds a browser; resetToRoot clears it again.
     */
    public ContentDirectoryTreeBrowser treeBrowser;
    public UpnpDevice upnpDevice;
    public BelvaLinService belvaLinService;
    public final VehicleDataFacade vehicleData;
    public final MediaPlayerFacade mediaPlayer;

    public String deviceName;
    public String deviceUdn;
    public MIBDevice mibDevice;
    /**
     * The container whose children are listed; null switches displayEntries to the device list.
     */
    public DidlContainer rootContainer;
    public DidlContainer pendingContainer;
    /**
     * Holds the chain from the top container down to the playing item, root first, and drives
     * highlighting.
     */
    public List<AbstractDidlObject> pathToItem = new ArrayList<>();
    /**
     * Its read lock guards reads of mibDevice in updateWlan and in the active-source listener.
     */
    public ReentrantReadWriteLock lock;

    public CurrentMediaBrowserActiveMediaSourceChangedListener activeSourceListener;

    /**
     * Replies may arrive on another thread, so each one is posted to the UI thread. requestId is
     * compared there, at run time, so a reply to a superseded request is discarded even if it was
     * queued before the newer request started. When uiRunner is null the reply is dropped.
     */
    public final ContentDirectoryTreeBrowser.ContainerRequestCallback containerCallback = new ContentDirectoryTreeBrowser.ContainerRequestCallback() {

        @Override
        public void onBrowsed(final long requestId, final DidlContainer container) {
           final WlanModel model = WlanModel.this;
           // Uses the same monitor as getUpnpDevices.
           synchronized (model) {
               BrowserController controller = model.browserController;
               Runnable task = new Runnable() {
                   @Override
                   public void run() {
                       if (model.requestId == requestId) {
                           model.rootContainer = container;
                           model.displayEntries();
                           model.browserController.mediaPlayer.setLoadingStatus(false);
                       }
                   }
               };
               UIThreadRunner uiThreadRunner = controller.uiRunner;
               if (uiThreadRunner != null) {
                   uiThreadRunner.post(task);
               }
           }
        }

        @Override
        public void onUnavailable(final long requestId) {
            final WlanModel model = WlanModel.this;
            synchronized (model) {
                BrowserController controller = model.browserController;
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        if (model.requestId == requestId) {
                            // An unavailable container sends the browser back to the device list.
                            model.resetToRoot();
                            model.browserController.mediaPlayer.setLoadingStatus(false);
                        }
                    }
                };
                UIThreadRunner uiThreadRunner = controller.uiRunner;
                if (uiThreadRunner != null) {
                    uiThreadRunner.post(task);
                }
            }
        }
    };

    public WlanModel(BrowserController browserController, VehicleDataFacade vehicleData, MediaPlayerFacade mediaPlayer) {
        this.browserController = browserController;
        this.lock = new ReentrantReadWriteLock();
        this.vehicleData = vehicleData;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public MIBDevice getMibDevice() {
        return mibDevice;
    }

    @Override
    public void reset() {
        setDlnaIdentifiers(null);
        pendingContainer = null;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                browserController.updateBackVisibility();
                browserController.view.refreshView();
            }
        };
        UIThreadRunner uiThreadRunner = browserController.uiRunner;
        if (uiThreadRunner != null) {
            uiThreadRunner.post(task);
        }
    }

    @Override
    public void onTreeInvalidated(long requestId) {
        // Ignores the given id and discards any reply still outstanding. It then re-browses the
        // shown container, which stores a new requestId; on the device list nothing is browsed.
        this.requestId = -1;
        AbstractDidlObject didlObject = rootContainer;
        if (didlObject != null) {
            browseContainer(didlObject.getId());
        }
    }

    @Override
    public void displayEntries() {
        // Nothing is drawn unless WLAN is the current source, so changes made elsewhere do not
        // overwrite another source's view.
        if (this.browserController.getCurrentSourceType() != SourceType.WLAN) return;
        if (rootContainer == null) {
            List<WlanEntry> entries = createDeviceEntries(getUpnpDevices());
            this.browserController.view.showWlanEntries(entries);
            browserController.refreshBreadCrumbs();
            return;
        }

        List<DidlContainer> childContainers = rootContainer.getChildContainers();
        List<DidlItem<?>> childItems = rootContainer.getChildItems();
        List<WlanEntry> items = new ArrayList<>(childContainers.size() + childItems.size());
        SourceType activeSourceType = browserController.getActiveSourceType();
        for (DidlContainer container : childContainers) {
            // Video containers of this class are hidden, and only audio-class items are kept.
            if (container.containerClass.matches(DidlContainerClass.VW_VIDEOS)) {
                continue;
            }
            ItemWlanEntry item = new ItemWlanEntry(container);
            // Highlights an object only while WLAN is the active source, the object lies on
            // pathToItem and it belongs to the same root device as the path's first element.
            // contains is evaluated first, so get(0) is reached only with a non-empty path.
            item.highlighted = activeSourceType.equals(SourceType.WLAN)
                    && pathToItem.contains(container) && pathToItem.get(0).device.root.udn.equals(container.device.root.udn);
            items.add(item);
        }
        for (DidlItem didlItem : childItems) {
            if (!didlItem.itemClass.matches(DidlItemClass.AUDIO)) {
                continue;
            }
            ItemWlanEntry item = new ItemWlanEntry(didlItem);
            item.highlighted = activeSourceType.equals(SourceType.WLAN)
                    && pathToItem.contains(didlItem) && pathToItem.get(0).device.root.udn.equals(didlItem.device.root.udn);
            items.add(item);
        }
        DidlContainer didlContainer = rootContainer;
        BreadCrumbsStack breadCrumbs = browserController.breadCrumbs;
        // Rebuilds the crumbs as Root, Device, then containers top-down. The walk stops at the
        // container whose parent is null, so that container gets no crumb, and inserting at index
        // 0 reverses the order. Example: current C, parent B, top A gives Root, Device, B, C.
        breadCrumbs.crumbs.clear();
        List<BreadCrumb> list = breadCrumbs.crumbs;
        MainActivity mainActivity = breadCrumbs.browserController.activity;
        list.add(new RootBreadcrumb(mainActivity));
        list.add(new DeviceBreadcrumb(breadCrumbs.browserController));
        LinkedList linkedList = new LinkedList();
        for (; didlContainer.parent != null; didlContainer = didlContainer.parent) {
            linkedList.add(0, new ContainerBreadcrumb(didlContainer));
        }
        list.addAll(linkedList);
        this.browserController.view.showWlanEntries(items);
        browserController.refreshBreadCrumbs();
    }

    @Override
    public void setPendingContainer(DidlContainer pendingContainer) {
        this.pendingContainer = pendingContainer;
    }

    /**
     * Each entry is highlighted when WLAN is active and the UDN of the device's MEDIA_SERVER
     * subdevice equals deviceUdn.
     */
    public final List<WlanEntry> createDeviceEntries(List<UpnpDevice> upnpDeviceList) {
        ArrayList<WlanEntry> arrayList = new ArrayList<>(upnpDeviceList.size());
        for (UpnpDevice device : upnpDeviceList) {
            Device clingDevice = device.findDevice(UpnpTypes.MEDIA_SERVER).device;
            boolean highlighted =
                    browserController.getActiveSourceType().equals(SourceType.WLAN) &&
                    clingDevice.getIdentity().getUdn().getIdentifierString().equals(this.deviceUdn);
            DeviceWlanEntry item = new DeviceWlanEntry(device);
            item.highlighted = highlighted;
            arrayList.add(item);
        }
        return arrayList;
    }

    @Override
    public void setDeviceUdn(String deviceUdn) {
        this.deviceUdn = deviceUdn;
    }

    @Override
    public void setDlnaIdentifiers(String id) {
        // Both the UDN and the name are derived from one DLNA identifier through DLNAHelper.
        this.deviceUdn = DLNAHelper.extractUuid(id);
        this.deviceName = DLNAHelper.normalizeContentDirectoryId(id);
    }

    /**
     * Does nothing unless WLAN is current. Otherwise it stops listening to the tree browser,
     * expires a pending active-source listener and clears the device and container. It then shows
     * the device list with only the root crumb.
     */
    public void resetToRoot() {
        if (this.browserController.getCurrentSourceType() != SourceType.WLAN) {
            return;
        }
        if (this.treeBrowser != null) {
            this.treeBrowser.removeListener(this);
            this.treeBrowser = null;
        }
        if (this.activeSourceListener != null) {
            this.activeSourceListener.onExpired();
        }
        this.upnpDevice = null;
        this.rootContainer = null;
        List<WlanEntry> entries = createDeviceEntries(getUpnpDevices());
        BreadCrumbsStack breadCrumbs = this.browserController.breadCrumbs;
        breadCrumbs.crumbs.clear();
        breadCrumbs.crumbs.add(new RootBreadcrumb(breadCrumbs.browserController.activity));
        this.browserController.view.showWlanEntries(entries);
        this.browserController.refreshBreadCrumbs();
    }

    /**
     * Requires a bound belvaLinService. If the library has no browser for the device, treeBrowser
     * becomes null and browseContainer does nothing.
     */
    public void selectDevice(String udn) {
        // The same lookup runs twice; its result is also the key into the library's browser map.
        this.upnpDevice = this.belvaLinService.getMediaLibrary().findDevice(udn);
        MediaLibrary mediaLibrary = this.belvaLinService.getMediaLibrary();
        this.treeBrowser = mediaLibrary.browsers.get(mediaLibrary.findDevice(udn));
    }

    public void browseContainer(String path) {
        ContentDirectoryTreeBrowser.ContainerRequestCallback callback = this.containerCallback;
        if (this.treeBrowser != null) {
            // Stores the returned id so that only this request's reply is applied.
            this.requestId = this.treeBrowser.browse(path, callback);
        }
    }

    public void cancelBrowse() {
        // Set before the source check, so outstanding replies are ignored even when WLAN is not
        // the current source.
        this.requestId = -1L;
        if (this.browserController.getCurrentSourceType() != SourceType.WLAN) {
            return;
        }
        BrowserController controller = this.browserController;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                WlanModel.this.resetToRoot();
            }
        };
        UIThreadRunner uiThreadRunner = controller.uiRunner;
        if (uiThreadRunner != null) {
            uiThreadRunner.post(task);
        }
    }

    /**
     * Returns a new list that is a copy of the library's devices at call time; the list is empty
     * while no service is bound.
     */
    public final synchronized List<UpnpDevice> getUpnpDevices() {
        ArrayList<UpnpDevice> arrayList;
        arrayList = new ArrayList<>();
        if (this.belvaLinService != null) {
            MediaLibrary mediaLibrary = this.belvaLinService.getMediaLibrary();
            arrayList.addAll(mediaLibrary.getDevices());
        }
        return arrayList;
    }

    @Override
    public void buildPathToItem(DidlItem item) {
        AbstractDidlObject current = item;
        pathToItem.clear();
        pathToItem.add(current);
        while ((current = current.parent) != null) {
            pathToItem.add(0, current);
        }
    }

    public void updateWlan(MediaBrowserView view) {
        String str = "updateWlan with mib device: " + this.mibDevice + " and current active media device: " + this.mediaPlayer.getActiveDevice();
        // mibDevice is read and getMediaInfo is called under the read lock; the result is
        // delivered to WlanUpdateTask.
        this.lock.readLock().lock();
        if (this.mibDevice != null) {
            this.mibDevice.getMediaInfo(0, new WlanUpdateTask(this, view, belvaLinService));
        }
        this.lock.readLock().unlock();
    }

    /**
     * A one-shot listener created for one entry. It is built with the controller's handler and
     * 5000, and it acts on the first change to the WLAN tab.
     */
    public class CurrentMediaBrowserActiveMediaSourceChangedListener extends CancellableListener implements OnMediaBrowserActiveMediaSourceChangedListener {
        public final WlanEntry entry;

        public CurrentMediaBrowserActiveMediaSourceChangedListener(WlanEntry wlanEntry) {
            super(WlanModel.this.browserController.handler, 5000);
            this.entry = wlanEntry;
        }

        @Override
        public void onExpired() {
            // Removes itself from the facade's listener list; runs after a WLAN_TAB change and
            // from resetToRoot.
            WlanModel.this.vehicleData.mediaPlayerFacade.activeMediaSourceListeners.remove(this);
        }

        public void registerListener() {
            WlanModel.this.vehicleData.addMediaBrowserActiveMediaSourceListener(this);
        }

        @Override
        public void activeMediaSourceChanged(MediaPlayerFacade.Device device) {
            // Changes to other devices are ignored, and the listener stays registered.
            if (device == MediaPlayerFacade.Device.WLAN_TAB) {
                final WlanModel model = WlanModel.this;
                if (this.entry != null & model.rootContainer != null) {
                    DidlItem findItem = model.rootContainer.findItem(this.entry.identifier);
                    model.lock.readLock().lock();
                    // The command is sent only when the entry is found in the shown container, has
                    // a play-container URI, no refresh is pending and a device is known.
                    if (!(findItem == null || findItem.getPlayContainerUri() == null || model.browserController.refreshPending || model.mibDevice == null)) {
                        final String playContainerUri = findItem.getPlayContainerUri();
                        MIBDevice mibDevice = model.mibDevice;
                        MIBDeviceExecutionCallback callback = new MIBDeviceExecutionCallback() {
                            @Override
                            public void success(ActionInvocation actionInvocation) {
                                // After the URI is set successfully, previousTrack is called on
                                // the media player.
                                model.mediaPlayer.previousTrack();
                            }

                            @Override
                            public void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String str) {
                            }
                        };
                        // a pending retry is cancelled before the new one starts
                        MIBDevice.AVTransportRetry previousRetry = mibDevice.avTransportRetry;
                        if (previousRetry != null) {
                            previousRetry.cancelled = true;
                        }
                        // Storing the retry on the device lets the next request cancel it. It is
                        // then run through RetryingSetAVTransportURI with the retry's URI.
                        MIBDevice.AVTransportRetry retry = mibDevice.new AVTransportRetry(playContainerUri, callback);
                        mibDevice.avTransportRetry = retry;
                        mibDevice.execute(new RetryingSetAVTransportURI(retry, mibDevice.avTransportService, retry.uri));
                    }
                    model.lock.readLock().unlock();
                }
                // Expires after any WLAN_TAB change, whether or not a command was sent.
                onExpired();
            }
        }
    }
}
