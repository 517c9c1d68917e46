/*
 * Browses the media library's servers for the UI. setDevice attaches to the device's tree browser
 * and loads the root, navigateTo and browseContainer load other containers, and loadItem fetches a
 * single item by a composite id. Every browse is asynchronous, and its callback acts only if its
 * request id is still the latest one, so stale answers are dropped. Listeners hear onDataChanged
 * and onLoadingStateChanged as requests start and finish. bindService must supply the media
 * library before any browsing can begin.
 */
package de.daldazo.mediacontrol.media.localmode.model;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibraryContentListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.media.localmode.adapter.util.UpnpDeviceComparator;
import de.daldazo.mediacontrol.media.localmode.listener.AbstractDataModelListener;
import de.daldazo.mediacontrol.media.localmode.listener.ContainerCallbackSuccessListener;
import de.daldazo.mediacontrol.media.localmode.listener.ItemCallbackSuccessListener;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.DLNAHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TreeSet;

import org.jupnp.model.types.UDADeviceType;

public class LocalModeDataModel extends AbstractDataModel
        implements MediaLibraryContentListener, ContentDirectoryTreeBrowser.TreeInvalidatedCallback {

    /**
     * Browser of the current device; the model registers itself with it to receive tree
     * invalidations.
     */
    public ContentDirectoryTreeBrowser treeBrowser = null;

    // Id of the latest container request; responses to older requests are ignored.
    public long requestId = -1L;

    // Id of the latest item request; responses to older item requests are ignored.
    private long itemRequestId = -1L;

    /**
     * Set by bindService and cleared by unbindService; while it is null, setDevice only clears the
     * state.
     */
    public MediaLibrary mediaLibrary = null;

    @Override
    public UpnpDevice getCurrentDevice() {
        return currentDevice;
    }

    // Rebuilds the path from the root container down to the given one.
    public static void setContainerPath(LocalModeDataModel dataModel, DidlContainer container) {
        Objects.requireNonNull(dataModel);
        // For a container C whose parent is B, whose parent is the root A, the path becomes [A, B,
        // C]. The list is refilled in place, so views returned by getState follow the change.
        final List<DidlContainer> containers = new ArrayList<>();
        containers.add(container);
        DidlContainer parent = container.parent;
        while (parent != null) {
            containers.add(0, parent);
            parent = parent.parent;
        }
        dataModel.containerPath.clear();
        dataModel.containerPath.addAll(containers);
    }

    @Override
    public synchronized void setDevice(UpnpDevice device) {
        this.currentDevice = device;
        this.containerPath.clear();
        this.currentContainer = null;
        // Detaches from the previous device's browser so its invalidations stop reaching this
        // model.
        if (this.treeBrowser != null) {
            this.treeBrowser.removeListener(this);
        }
        if (mediaLibrary != null) {
            // A device with no browser in the library cannot be browsed, so the model falls back
            // to reset.
            treeBrowser = mediaLibrary.browsers.get(device);
            if (treeBrowser == null) {
                reset();
                return;
            }
            synchronized (treeBrowser) {
                treeBrowser.listeners.add(this);
            }
            synchronized (treeBrowser) {
                // "0" is the root container id in UPnP ContentDirectory. The returned id replaces
                // requestId, so callbacks of every earlier browse from this model are ignored.
                requestId = treeBrowser.browse("0", new ContentDirectoryTreeBrowser.ContainerRequestCallback() {
                    @Override
                    public void onUnavailable(long requestId) {
                        if (LocalModeDataModel.this.requestId == requestId) {
                            reset();
                        }
                    }

                    @Override
                    public void onBrowsed(long requestId, DidlContainer container) {
                        if (LocalModeDataModel.this.requestId == requestId) {
                            currentContainer = container;
                            containerPath.clear();
                            containerPath.add(currentContainer);
                            notifyStateChanged(false);
                            for (AbstractDataModelListener listener : listeners) {
                                listener.onDataChanged(false);
                            }
                        }
                    }
                });
            }
            // Tells listeners at once that the state was cleared, before the root has arrived.
            for (AbstractDataModelListener listener : listeners) {
                listener.onDataChanged(false);
            }
        }
    }

    @Override
    public synchronized void navigateTo(final DidlContainer dir, final boolean select) {
        if (treeBrowser != null) {
            // Any failure of this request sends the model back to the device's root through
            // setDevice.
            requestId = treeBrowser.browse(dir.getId(), new ContentDirectoryTreeBrowser.ContainerRequestCallback() {
                @Override
                public void onUnavailable(long requestId) {
                    if (LocalModeDataModel.this.requestId == requestId){
                        setDevice(currentDevice);
                    }
                }

                @Override
                public void onBrowsed(long requestId, DidlContainer folder) {
                    if (LocalModeDataModel.this.requestId == requestId) {
                        setContainerPath(LocalModeDataModel.this, folder);
                        currentContainer = folder;
                        for (AbstractDataModelListener listener : listeners) {
                            listener.onDataChanged(false);
                        }
                        // The select flag reaches listeners only here, after the container has
                        // loaded.
                        notifyStateChanged(select);
                    }
                }
            });
            // true marks that a request is pending, unlike the false sent when results arrive.
            for (AbstractDataModelListener listener : listeners)
                listener.onDataChanged(true);
        } else {
            // With no browser available, navigation falls back to reloading the current device.
            setDevice(currentDevice);
        }
    }

    @Override
    public void browseContainer(String id, final ContainerCallbackSuccessListener listener) {
        if (treeBrowser != null) {
            // This path does not hold the model's lock, but it shares requestId, so it supersedes
            // pending navigation and device requests and is superseded by them in turn.
            requestId = treeBrowser.browse(id, new ContentDirectoryTreeBrowser.ContainerRequestCallback() {
                @Override
                public void onBrowsed(long requestId, DidlContainer didlContainer) {
                    if (LocalModeDataModel.this.requestId == requestId) {
                        // A rejected container leaves the path and the current container
                        // untouched, but listeners are still told the data changed.
                        boolean accept = listener.acceptContainer(didlContainer);
                        if (accept) {
                            setContainerPath(LocalModeDataModel.this, didlContainer);
                            currentContainer = didlContainer;
                            notifyStateChanged(false);
                        }
                        for (AbstractDataModelListener listener : listeners) {
                            listener.onDataChanged(false);
                        }
                    }
                }

                @Override
                public void onUnavailable(long requestId) {
                    // This branch notifies listeners without checking the request id.
                    for (AbstractDataModelListener listener : listeners) {
                        listener.onDataChanged(false);
                    }
                }
            });
            // With no tree browser, no request is made and no listener is notified.
            for (AbstractDataModelListener dataListener : listeners) {
                dataListener.onDataChanged(false);
            }
        }
    }

    @Override
    public synchronized void reset() {
        // The device list is kept; only the selection and the navigation state are cleared.
        currentDevice = null;
        currentContainer = null;
        containerPath.clear();
        for (AbstractDataModelListener listener : listeners) {
            listener.onDataChanged(false);
        }
        notifyStateChanged(false);
    }

    /**
     * Forwards the select flag to each listener's onLoadingStateChanged; most callers pass false.
     */
    public final void notifyStateChanged(final boolean select) {
        for (AbstractDataModelListener listener : listeners) {
            listener.onLoadingStateChanged(select);
        }
    }

    public void bindService(BelvaLinService service) {
        service.getMediaLibrary().addContentListener(this);
        mediaLibrary = service.getMediaLibrary();
        // Re-registers with a browser kept from before an earlier unbind.
        if (treeBrowser != null) {
            synchronized (treeBrowser) {
                treeBrowser.listeners.add(this);
            }
        }
    }

    public void unbindService(BelvaLinService service) {
        // treeBrowser and currentDevice survive unbinding, so a later bindService can attach to
        // the same browser again.
        service.removeLibraryListener(this);
        if (treeBrowser != null) {
            treeBrowser.removeListener(this);
        }
        mediaLibrary = null;
    }

    @Override
    public synchronized void onAvailableMediaDevicesChanged(List<UpnpDevice> devices) {
        devices.toString();
        // The list is copied into a new set rather than the existing set being changed, so
        // snapshots taken earlier are unaffected.
        TreeSet<UpnpDevice> oldDevices = new TreeSet<>(new UpnpDeviceComparator());
        oldDevices.addAll(devices);
        this.devices = oldDevices;
        // Membership is judged by the comparator. If the selected device has vanished the
        // selection is reset; otherwise listeners are only told the state changed.
        if (currentDevice != null && !oldDevices.contains(currentDevice)) {
            reset();
        } else {
            notifyStateChanged(false);
        }
    }

    @Override
    public void onTreeInvalidated(long id) {
        // Reloads what is on screen: the root when no container is open, otherwise the current
        // container with select set to false.
        if (currentDevice != null) {
            if (currentContainer == null) {
                setDevice(currentDevice);
            } else {
                navigateTo(currentContainer, false);
            }
        }
    }

    public void loadItem(String id, final ItemCallbackSuccessListener listener) {
        // The item id packs the container id after "cid=", a device uuid and the object id;
        // DLNAHelper splits them.
        final String containerId = DLNAHelper.extractParam(id, "cid=");
        final String deviceUuid = DLNAHelper.extractUuid(id);
        // Matches the uuid against the UDN of the MediaServer device found within each known
        // device; the first match wins.
        final UpnpDevice itemDevice = devices.stream()
                .filter(device -> device.findDevice(new UDADeviceType("MediaServer"))
                        .udn.getIdentifierString().equals(deviceUuid)).findFirst()
                .orElse(null);
        // Fails synchronously when no known device matches the uuid.
        if (itemDevice == null) {
            listener.onItemFailed();
        } else {
            ContentDirectoryTreeBrowser browser =
                    mediaLibrary.getBrowser(deviceUuid);
            // Item requests are tracked apart from navigation, so only a later item request makes
            // this result ignored.
            itemRequestId =
                    browser.browse(containerId, new ContentDirectoryTreeBrowser.ContainerRequestCallback() {
                        @Override
                        public void onBrowsed(long requestId, DidlContainer container) {
                            if (LocalModeDataModel.this.itemRequestId == requestId) {
                                // The item is looked up by its object id inside the freshly
                                // browsed container and passed back with the device that was
                                // matched.
                                String objectId = DLNAHelper.extractFid(id);
                                DidlItem item = container.findItem(objectId);
                                listener.onItemLoaded(item, itemDevice);
                            }
                        }

                        @Override
                        public void onUnavailable(long requestId) {
                            listener.onItemFailed();
                        }
                    });
        }
    }

}
