/*
 * Owns the jUPnP service and ties its network router to Wi-Fi connectivity callbacks.
 * createUpnpService must run first: it builds the service with a customized configuration and
 * router, starts it, then attaches the given registry listeners. After that, onConnected records
 * the network info, enables the router and restarts the periodic search. onDisconnected clears the
 * info, stops the search and disables the router, which also drops all remote devices. The
 * router's enable override reads the stored network info, so that info must be set before
 * enabling.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.net.NetworkInterfaceFilter;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;
import com.talronor.technologies.mobile.mediahubservice.net.WifiConnectionListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.util.LogUtils;
import com.talronor.technologies.mobile.mediahubservice.util.net.HotspotUtils;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.AccessibleNetworkAddressFactory;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.RecoveringUDA10DynamicDeviceDescriptorBinderImpl;
import com.talronor.technologies.mobile.mediahubservice.util.upnp.UpnpScheduledSearch;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.android.AndroidNetworkAddressFactory;
import org.jupnp.android.AndroidUpnpServiceConfiguration;
import org.jupnp.android.NetworkUtils;
import org.jupnp.binding.xml.DeviceDescriptorBinder;
import org.jupnp.model.types.ServiceType;
import org.jupnp.protocol.ProtocolFactory;
import org.jupnp.registry.Registry;
import org.jupnp.transport.Router;
import org.jupnp.transport.RouterException;
import org.jupnp.transport.RouterImpl;
import org.jupnp.transport.spi.StreamClient;

@Singleton
public class Upnp implements WifiConnectionListener, UpnpDeviceConnectivityListener {

    public static final String LOG_TAG = LogUtils.getLogTag(Upnp.class);

    /**
     * Null until createUpnpService runs; the connectivity callbacks and the router's disable
     * override all dereference it.
     */
    public UpnpService upnpService;
    public RegistryListener registryListener;
    /**
     * Handed to jUPnP as its advertise executor, so device advertisements run one at a time on a
     * single thread.
     */
    public Executor deviceAdvertiseExecutor = Executors.newSingleThreadExecutor();

    public WifiBroadcastReceiver wifiBroadcastReceiver;
    public NetworkInterfaceFilter interfaceFilter;
    public MediaLibrary mediaLibrary;
    public UpnpConfiguration configuration;
    /**
     * Last network reported by onConnected, or null after onDisconnected; the router's enable
     * override reads it to decide whether Wi-Fi is up.
     */
    public NetworkInfo networkInfo;
    /**
     * Replaced or cleared only under this object's lock, so at most one reference to a search is
     * held at a time.
     */
    public UpnpScheduledSearch scheduledSearch;

    @Override
    public void onConnected(String ipAddress, NetworkInfo networkInfo) {
        // Stored before enable() is called, because the router's enable override reads it to
        // choose between the Wi-Fi and hotspot paths.
        this.networkInfo = networkInfo;
        try {
            // Returns false without throwing when neither Wi-Fi nor the hotspot is up, and the
            // search below still starts in that case.
            upnpService.getRouter().enable();
            synchronized (this) {
                // Any earlier search is stopped first, so repeated connect events replace the
                // search instead of adding another; the lock is reentrant with
                // stopScheduledSearch.
                stopScheduledSearch();
                scheduledSearch = new UpnpScheduledSearch(upnpService);
                scheduledSearch.searchThread.start();
            }
        } catch (RouterException e) {
            String message = "Could not start UPNP router (ip: " + ipAddress + "network: " + networkInfo + ")";
            Log.e(LOG_TAG, message, e);
        }
    }

    /**
     * Signals the search through both its running flag and an interrupt, then drops the reference;
     * with no search held it does nothing.
     */
    public final synchronized void stopScheduledSearch() {
        if (scheduledSearch != null) {
            scheduledSearch.running = false;
            scheduledSearch.searchThread.interrupt();
            scheduledSearch = null;
        }
    }

    @Inject
    public Upnp(
            WifiBroadcastReceiver wifiBroadcastReceiver,
            NetworkInterfaceFilter interfaceFilter,
            UpnpConfiguration configuration,
            MediaLibrary mediaLibrary) {
        this.wifiBroadcastReceiver = wifiBroadcastReceiver;
        this.interfaceFilter = interfaceFilter;
        this.configuration = configuration;
        this.mediaLibrary = mediaLibrary;
    }

    /**
     * Creates the UPnP service; its router only starts while on Wi-Fi or while this device's hotspot is up.
     */
    public void createUpnpService(final Context context, org.jupnp.registry.RegistryListener... listeners) {
        // The service is built from an anonymous Android configuration subclass plus an anonymous
        // UpnpServiceImpl subclass that supplies a customized router.
        this.upnpService = new UpnpServiceImpl(new AndroidUpnpServiceConfiguration() {

            @Override
            public DeviceDescriptorBinder createDeviceDescriptorBinderUDA10() {
                // Uses RecoveringUDA10DynamicDeviceDescriptorBinderImpl in place of the default
                // UDA 1.0 descriptor binder.
                return new RecoveringUDA10DynamicDeviceDescriptorBinderImpl();
            }

            @Override
            public Executor getDeviceAdvertiseExecutor() {
                return deviceAdvertiseExecutor;
            }

            @Override
            public org.jupnp.transport.spi.NetworkAddressFactory createNetworkAddressFactory(final int streamListenPort) {
                return new AndroidNetworkAddressFactory(streamListenPort) {

                    // Created lazily on the first address check, under this factory's lock, with
                    // the same stream port.
                    public AccessibleNetworkAddressFactory accessibleAddressFactory = null;

                    @Override
                    public boolean isUsableAddress(NetworkInterface networkInterface, InetAddress address) {
                        synchronized (this) {
                            if (accessibleAddressFactory == null) {
                                accessibleAddressFactory = new AccessibleNetworkAddressFactory(streamListenPort);
                            }
                        }

                        // An address passes if the standard Android check accepts it; otherwise
                        // the accessible factory gets a second chance to accept it.
                        boolean standardResult = super.isUsableAddress(networkInterface, address);
                        if (!standardResult && accessibleAddressFactory.isUsableAddress(networkInterface, address)) {
                            // Accept the address after setting its cached host name to the literal address
                            try {
                                // Writes the literal address into InetAddress's internal holder by
                                // reflection, so later getHostName calls return it directly
                                // instead of doing a reverse lookup.
                                String hostName = address.getHostAddress();
                                Field holderField = InetAddress.class.getDeclaredField("holder");
                                holderField.setAccessible(true);
                                Object holder = holderField.get(address);
                                Field hostNameField = holder.getClass().getDeclaredField("hostName");
                                hostNameField.setAccessible(true);
                                hostNameField.set(holder, hostName);
                                return true;
                            } catch (Exception e) {
                                return false;
                            }
                        } else {
                            return standardResult;
                        }
                    }

                    @Override
                    public boolean isUsableNetworkInterface(NetworkInterface iface) throws Exception {
                        // The choice of interface rests wholly on the injected filter; the Android
                        // default check is not consulted.
                        return interfaceFilter.accept(iface);
                    }
                };
            }

            @Override
            public StreamClient createStreamClient() {
                // Jetty-based stream client that shares the synchronous protocol executor and has
                // a request retry count of 1.
                return new org.jupnp.transport.impl.jetty.StreamClientImpl(
                        new org.jupnp.transport.impl.jetty.StreamClientConfigurationImpl(getSyncProtocolExecutorService()) {
                            @Override
                            public int getRequestRetryCount() {
                                return 1;
                            }
                        });
            }

            @Override
            public ServiceType[] getExclusiveServiceTypes() {
                // Read from the injected configuration on each call; null becomes an empty array
                // so callers can iterate without a null check.
                ServiceType[] exclusiveServiceTypes = Upnp.this.configuration.getExclusiveServiceTypes();
                return exclusiveServiceTypes == null ? new ServiceType[0] : exclusiveServiceTypes;
            }

        }) {
            @Override
            public Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
                return new RouterImpl(configuration, protocolFactory) {

                    @Override
                    public boolean disable() throws RouterException {
                        // Remote devices are cleared once the router is down, so the registry
                        // keeps none from the network just left.
                        boolean result = super.disable();
                        upnpService.getRegistry().removeAllRemoteDevices();
                        return result;
                    }

                    @Override
                    public boolean enable() throws RouterException {
                        // On Wi-Fi the hotspot check is skipped and the router enables normally.
                        if (!NetworkUtils.isWifi(networkInfo)) {
                            // Off Wi-Fi, only go on while the hotspot is up; isWifiApEnabled is a hidden API
                            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                            boolean hotspotEnabled;
                            try {
                                Method isWifiApEnabled = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
                                isWifiApEnabled.setAccessible(true);
                                hotspotEnabled = (Boolean) isWifiApEnabled.invoke(wifiManager);
                            } catch (Exception e) {
                                Log.wtf(HotspotUtils.class.getSimpleName(), "Could not check AP status!", e);
                                // A failed reflective call counts as the hotspot being off, so the
                                // router stays disabled.
                                hotspotEnabled = false;
                            }
                            if (!hotspotEnabled) {
                                // Returning false leaves the router disabled without an exception,
                                // so onConnected logs nothing.
                                return false;
                            }
                        }

                        return super.enable();
                    }

                    @Override
                    public int getLockTimeoutMillis() {
                        // Router operations wait up to 60000 ms, that is 60 seconds, for the
                        // router lock.
                        return 60000;
                    }

                };
            }
        };
        // jUPnP builds the registry and router in startup(); the listeners join the registry then.
        upnpService.startup();
        // If no listeners are passed, the service still starts, but nothing observes its registry.
        for (org.jupnp.registry.RegistryListener listener : listeners) {
            upnpService.getRegistry().addListener(listener);
        }
    }

    @Override
    public void onDisconnected() {
        // Cleared so that a later enable cannot act on the network that was just lost.
        this.networkInfo = null;
        try {
            stopScheduledSearch();
            // A RouterException from disable is ignored; by then the search is already stopped and
            // networkInfo cleared.
            upnpService.getRouter().disable();
        } catch (RouterException ignored) {
        }

    }

    @Override
    public void onDeviceConnected(UpnpDevice device) {
    }

    @Override
    public void onDeviceDisconnected(UpnpDevice device) {
    }
}
