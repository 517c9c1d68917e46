/*
 * Tracks UPnP devices that offer a ContentDirectory service and keeps a content browser for each
 * one whose browser has finished starting. Connectivity callbacks feed addDevice, which marks the
 * device pending and queues its startup on the executor. The startup task moves the device into
 * browsers only if it is still pending, so a disconnect during startup makes the task shut its new
 * browser down instead. Each change to the browser map is announced to content listeners with a
 * fresh read-only device list. The constructor does not set executor, so it must be assigned
 * before any device is added.
 */
package com.talronor.technologies.mobile.mediahubservice.media;

import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.LocalContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.RemoteContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;
import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDAServiceType;

@Singleton
public class MediaLibrary implements UpnpDeviceConnectivityListener {
    
    public static final String LOG_TAG = LogUtils.getLogTag(MediaLibrary.class);

    public static final DeviceType MEDIA_SERVER_TYPE = new UDADeviceType("MediaServer");

    public static final ServiceType CONTENT_DIRECTORY_TYPE = new UDAServiceType("ContentDirectory");

    /**
     * Holds started browsers keyed by device. The synchronized wrapper lets getDevices and
     * getBrowser read it without holding the library lock.
     */
    public Map<UpnpDevice, ContentDirectoryTreeBrowser> browsers = Collections.synchronizedMap(new HashMap<UpnpDevice, ContentDirectoryTreeBrowser>());
    
    public ExecutorService executor;
    
    /**
     * Holds devices whose startup task is queued but not finished. Removing a device here during
     * startup tells the task to discard its browser.
     */
    public Set<UpnpDevice> pendingDevices = new HashSet<UpnpDevice>();
    
    /**
     * Receives device list changes. It is only touched under the library lock, in
     * addContentListener and notifyDevicesChanged.
     */
    public List<MediaLibraryContentListener> contentListeners = new ArrayList<MediaLibraryContentListener>();

    public LocalDidlTreeManager didlTreeManager;

    /**
     * Handles only non-local devices. Removing the device from pendingDevices first cancels a
     * startup still in flight. If a started browser existed, it is shut down under its own lock
     * and listeners get the shorter list.
     */
    @Override
    public void onDeviceDisconnected(UpnpDevice device) {
        if (!(device.device instanceof LocalDevice)) {
            synchronized (this) {
                pendingDevices.remove(device);
                
                ContentDirectoryTreeBrowser browser = browsers.remove(device);
                
                if (browser != null) {

                    synchronized (browser) {
                        browser.shutdown();
                    }
                    
                    notifyDevicesChanged();

                    if (device.device instanceof LocalDevice) {
                        didlTreeManager.unregister();
                    }
                }
            }
        }
    }

    @Override
    public void onDeviceConnected(UpnpDevice device) {
        if (!(device.device instanceof LocalDevice)) {
            addDevice(device);
        }
    }
    
    /**
     * Matches the UDN against each browsed root device and its embedded devices. A match on an
     * embedded device still returns the root device, since only roots are keys of browsers.
     * Returns null when nothing matches.
     */
    public synchronized UpnpDevice findDevice(String udn) {
        
        for (UpnpDevice device : browsers.keySet()) {
            if (device.root.udn.getIdentifierString().equals(udn)) {
                return device;
            }
            for (UpnpDevice subdevice : device.embeddedDevices) {
                if (subdevice.udn.getIdentifierString().equals(udn)) {
                    return device;
                    
                }
            }
        }
        return null;
    }
    
    /**
     * Ignores devices without a ContentDirectory service. A local device that contains a
     * MediaServer is also handed to the DIDL tree manager, which is given empty audio and video
     * lists.
     */
    public final synchronized void addDevice(UpnpDevice device) {
        
        if (device.hasService(CONTENT_DIRECTORY_TYPE)) {
            pendingDevices.add(device);
            
            executor.execute(new DeviceInitTask(device));
            
            if (device.device instanceof LocalDevice && device.findDevice(MEDIA_SERVER_TYPE) != null) {
                didlTreeManager.device = device;
                didlTreeManager.onMediaUpdated(Collections.emptyList(), Collections.emptyList());
            }
        }
    }
    
    @Inject
    public MediaLibrary(LocalDidlTreeManager didlTreeManager) {
        this.didlTreeManager = didlTreeManager;
    }
    
    /**
     * Runs on the executor. It builds a browser backed by the DIDL tree manager for a local
     * device, or a remote browser for any other device.
     */
    public class DeviceInitTask implements Runnable {
        
        public final UpnpDevice device;
        
        public DeviceInitTask(UpnpDevice device) {
            this.device = device;
        }

        @Override
        public void run() {
            ContentDirectoryTreeBrowser browser;
            if (device.device instanceof LocalDevice) {
                browser = new LocalContentDirectoryTreeBrowser(didlTreeManager);
            } else {
                browser = new RemoteContentDirectoryTreeBrowser(device);
            }
            
            // start runs outside the library lock, so other library calls are not held up while a
            // device answers. On a TimeoutException the device is removed from the registry and no
            // browser is kept.
            try {
                synchronized (browser) {
                    browser.start();
                }
                synchronized (MediaLibrary.this) {
                    // remove returns false when the device disconnected while starting; the
                    // freshly started browser is then shut down rather than stored.
                    if (pendingDevices.remove(device)) {
                        browsers.put(device, browser);
                        notifyDevicesChanged();
                    } else {
                        synchronized (browser) {
                            browser.shutdown();
                        }
                    }
                }
            } catch (TimeoutException e) {
                device.removeFromRegistry();
            }
        }
        
    }

    /**
     * The new listener first gets the current list and is then registered, both under the lock, so
     * no change can fall between the two.
     */
    public synchronized void addContentListener(MediaLibraryContentListener contentListener) {
        contentListener.onAvailableMediaDevicesChanged(getDevices());
        contentListeners.add(contentListener);
    }
    
    /**
     * Copies the keys into a read-only snapshot, so listeners can keep the list while the map
     * changes.
     */
    public List<UpnpDevice> getDevices() {
        return Collections.unmodifiableList(new ArrayList<UpnpDevice>(browsers.keySet()));
    }
    
    /**
     * Yields null for an unknown UDN, because findDevice returns null and no null key is ever
     * stored.
     */
    public ContentDirectoryTreeBrowser getBrowser(String identifier) {
        return browsers.get(findDevice(identifier));
    }
    
    /**
     * Runs with the library lock held, so listeners see one change at a time, each with the same
     * snapshot.
     */
    public final synchronized void notifyDevicesChanged() {
        List<UpnpDevice> devices = getDevices();
        for (MediaLibraryContentListener contentListener : contentListeners) {
            contentListener.onAvailableMediaDevicesChanged(devices);
        }
    }

}
