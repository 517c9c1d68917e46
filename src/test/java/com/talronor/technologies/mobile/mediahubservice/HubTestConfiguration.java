/*
 * Helpers for tests that run media hubs. The configuration accepts every UPnP device and records
 * connects and disconnects in a shared list. The static steps run in order: addTrack fills the
 * fake MediaStore, startHub creates a hub limited to loopback, publishMediaServer registers a
 * media server, browse and await poll for results, and stopHubs in teardown stops the hubs and
 * clears the shared rows. await drains the main looper while it polls so that tasks posted there
 * can run.
 */
package com.talronor.technologies.mobile.mediahubservice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;

import com.talronor.technologies.mobile.mediahubservice.media.MediaConfiguration;
import com.talronor.technologies.mobile.mediahubservice.media.MediaLibrary;
import com.talronor.technologies.mobile.mediahubservice.media.provider.DefaultAudioMediaFilter;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceConnectivityListener;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpDeviceFilter;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceBuilder;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.ContentDirectoryServiceManagerFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import java.net.SocketException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.types.ServiceType;
import org.jupnp.model.types.UDN;
import org.jupnp.support.connectionmanager.ConnectionManagerService;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * A hub configuration as an app gives it: audio only, the HTTP server on or off, every device
 * accepted, and the devices that connect are kept.
 */
public class HubTestConfiguration implements BelvaLinConfiguration {

    /**
     * Read by the HTTP server configuration; startHub always passes false.
     */
    public final boolean httpEnabled;
    /**
     * Copy-on-write, so the listener can add and remove while a test thread reads or iterates the
     * list.
     */
    public final List<UpnpDevice> connected = new CopyOnWriteArrayList<>();

    public HubTestConfiguration(boolean httpEnabled) {
        this.httpEnabled = httpEnabled;
    }

    @Override
    public MediaConfiguration getMediaConfiguration() {
        // The constructor reference makes a new DefaultAudioMediaFilter each time the
        // configuration is asked for one.
        return DefaultAudioMediaFilter::new;
    }

    @Override
    public HttpMediaServerConfiguration getHttpMediaServerConfiguration() {
        // The lambda reads a final field, so the server's enabled state is fixed when the
        // configuration is built.
        return () -> httpEnabled;
    }

    @Override
    public UpnpConfiguration createUpnpConfiguration(MediaLibrary library, LocalDidlTreeManager treeManager) {
        return new UpnpConfiguration() {
            @Override
            public UpnpDeviceFilter getDeviceFilter() {
                // Accepts every device, so a hub's library lists any server it discovers.
                return device -> true;
            }

            @Override
            public UpnpDeviceConnectivityListener getConnectivityListener() {
                return new UpnpDeviceConnectivityListener() {
                    @Override
                    public void onDeviceConnected(UpnpDevice device) {
                        connected.add(device);
                    }

                    @Override
                    public void onDeviceDisconnected(UpnpDevice device) {
                        connected.remove(device);
                    }
                };
            }

            @Override
            public ServiceType[] getExclusiveServiceTypes() {
                return null;
            }
        };
    }

    @Override
    public Configuration getConfiguration() {
        return () -> null;
    }

    /** Puts one audio track (id 7, 20 bytes, "Artist", "Album") into the fake MediaStore and serves it as "media". */
    public static void addTrack(long durationMillis) {
        Map<String, Object> row = new HashMap<>();
        // An _ID of 7 makes the served path /tracks/7, which UpnpHubDiscoveryTest asserts.
        row.put(MediaStore.Audio.Media._ID, 7L);
        row.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/track.mp3");
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        row.put(MediaStore.Audio.Media.SIZE, 20L);
        row.put(MediaStore.Audio.Media.TITLE, "Track");
        row.put(MediaStore.Audio.Media.ARTIST, "Artist");
        row.put(MediaStore.Audio.Media.ALBUM, "Album");
        row.put(MediaStore.Audio.Media.ALBUM_ID, 1L);
        row.put(MediaStore.Audio.Media.DURATION, durationMillis);
        // The row must sit under the external audio URI's path, because FakeMediaStore looks rows
        // up by path. The rows live in its static map, so registering the provider afterwards
        // still finds them.
        FakeMediaStore.addRow(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
    }

    /** Keeps the hub's UPnP on the loopback interface. */
    public static void keepOnLoopback(BelvaLin hub) {
        // Replaces the hub's interface filter with one that accepts only loopback interfaces. A
        // SocketException while checking counts as not loopback, so that interface is skipped.
        hub.upnp.interfaceFilter = networkInterface -> {
            try {
                return networkInterface.isLoopback();
            } catch (SocketException e) {
                return false;
            }
        };
    }

    /** A hub as an app starts it, on loopback; added to hubs so the test can stop it. */
    public static BelvaLin startHub(Context context, List<BelvaLin> hubs) {
        // The HTTP server is off: these hubs only need UPnP.
        BelvaLin hub = new BelvaLin(new HubTestConfiguration(false));
        hub.createComponent(context);
        hubs.add(hub);
        keepOnLoopback(hub);
        return hub;
    }

    /** The connected Wi-Fi the hubs are told of. */
    public static NetworkInfo wifi() {
        // A connected Wi-Fi NetworkInfo, subtype 0, marked available.
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
    }

    /**
     * Publishes the hub's media server with its content directory, wired as the app's service does,
     * with the MediaStore tracks mapped; returns its UDN.
     */
    public static UDN publishMediaServer(BelvaLin hub, String name, NetworkInfo wifi) {
        // Each call makes a new random UDN, and the test finds the published device by it.
        UDN udn = new UDN(UUID.randomUUID());
        LocalDidlTreeManager treeManager = hub.media.library.didlTreeManager;
        LocalUpnpDeviceBuilder builder = new LocalUpnpDeviceBuilder(udn, LocalUpnpDeviceFactory.MEDIA_SERVER_TYPE, new DeviceDetails(name));
        // The content directory gets the hub's own tree manager, so browsing the device reads that
        // hub's MediaStore tree.
        builder.serviceManagerFactories.put(ContentDirectoryService.class, new ContentDirectoryServiceManagerFactory(treeManager));
        builder.serviceManagerFactories.put(ConnectionManagerService.class, new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>());
        LocalDevice device = builder.build();
        // The device goes into the hub's media library, wrapped as an UpnpDevice, and into the
        // jUPnP registry, which advertises local devices.
        hub.media.library.addDevice(new UpnpDevice(hub.upnp.upnpService, device, null));
        hub.upnp.upnpService.getRegistry().addDevice(device);
        // Wires the tree manager to MediaStore and Wi-Fi changes, as the app's service does.
        treeManager.mediaStore.addListener(treeManager);
        treeManager.wifiReceiver.addListener(treeManager);
        // The mapper's own update task, which its timer runs 5 s after registering.
        hub.media.storeProxy.audioMapper.pendingUpdate.run();
        // Runs last, after the listeners are wired and the tracks mapped, and gives the tree
        // manager the loopback address and the Wi-Fi info.
        treeManager.onConnected("127.0.0.1", wifi);
        return udn;
    }

    /** Stops the hubs a test started and forgets the MediaStore rows it added. */
    public static void stopHubs(Context context, List<BelvaLin> hubs) {
        for (BelvaLin hub : hubs) {
            hub.stop(context);
        }
        // The rows are static and shared by all tests, so clearing them lets the next test start
        // with an empty store.
        FakeMediaStore.ROWS.clear();
    }

    /**
     * The first content directory event may invalidate a request made before it arrived: asks again.
     */
    public static DidlContainer browse(ContentDirectoryTreeBrowser browser, String id) throws InterruptedException {
        // Up to five attempts, each waiting up to 30 s. An "unavailable" answer, or none at all
        // (poll returns null), starts the next attempt; after the fifth the helper throws
        // AssertionError.
        for (int attempt = 0; attempt < 5; attempt++) {
            // Each attempt has its own one-slot queue, so a late callback from an earlier request
            // cannot be taken as this request's answer.
            BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
            browser.browse(id, new ContentDirectoryTreeBrowser.ContainerRequestCallback() {
                @Override
                public void onBrowsed(long token, DidlContainer container) {
                    // offer, not put: a second callback to a full queue is dropped and does not
                    // block the caller.
                    result.offer(container);
                }

                @Override
                public void onUnavailable(long token) {
                    result.offer("unavailable");
                }
            });
            Object outcome = result.poll(30, TimeUnit.SECONDS);
            if (outcome instanceof DidlContainer) {
                return (DidlContainer) outcome;
            }
        }
        throw new AssertionError("container " + id + " not browsed");
    }

    /** Idles the main looper until the value is there (at most 30 s), and returns it. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // Checks every 100 ms until 30 s have passed. Each pass drains the main looper before
        // asking, and returns the first non-null value; a supplier that only gives null ends in
        // AssertionError.
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("timed out");
    }
}
