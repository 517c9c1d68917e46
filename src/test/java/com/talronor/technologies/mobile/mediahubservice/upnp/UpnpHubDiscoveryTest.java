package com.talronor.technologies.mobile.mediahubservice.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.FakeMediaStore;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceBuilder;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory$1;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.types.UDN;
import org.jupnp.support.connectionmanager.ConnectionManagerService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Two hubs on the loopback interface: one publishes its media server with a content directory, the
 * other finds it over SSDP, subscribes to its content directory and browses its tracks.
 */
@RunWith(RobolectricTestRunner.class)
public class UpnpHubDiscoveryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<BelvaLin> hubs = new ArrayList<>();

    @After
    public void stopHubs() {
        for (BelvaLin hub : hubs) {
            hub.stop(context);
        }
        FakeMediaStore.ROWS.clear();
    }

    @Test
    public void peerHubFindsPublishedMediaServerAndBrowsesItsTracks() throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Audio.Media._ID, 7L);
        row.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/track.mp3");
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        row.put(MediaStore.Audio.Media.SIZE, 20L);
        row.put(MediaStore.Audio.Media.TITLE, "Track");
        row.put(MediaStore.Audio.Media.ALBUM_ID, 1L);
        row.put(MediaStore.Audio.Media.DURATION, 1000L);
        FakeMediaStore.addRow(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        BelvaLin publisher = startHub();
        BelvaLin finder = startHub();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

        // The publisher's media server with its content directory, wired as the app's service does.
        UDN udn = new UDN(UUID.randomUUID());
        LocalDidlTreeManager treeManager = publisher.media.library.didlTreeManager;
        LocalUpnpDeviceBuilder builder = new LocalUpnpDeviceBuilder(udn, LocalUpnpDeviceFactory.MEDIA_SERVER_TYPE, new DeviceDetails("Publisher"));
        builder.serviceManagerFactories.put(ContentDirectoryService.class, new LocalUpnpDeviceFactory$1(treeManager));
        builder.serviceManagerFactories.put(ConnectionManagerService.class, new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>());
        LocalDevice device = builder.build();
        publisher.media.library.addDevice(new UpnpDevice(publisher.upnp.upnpService, device, null));
        publisher.upnp.upnpService.getRegistry().addDevice(device);
        treeManager.mediaStore.addListener(treeManager);
        treeManager.wifiReceiver.addListener(treeManager);
        // The mapper's own update task, which its timer runs 5 s after registering.
        publisher.media.storeProxy.audioMapper.pendingUpdate.run();
        treeManager.onConnected("127.0.0.1", wifi);

        publisher.upnp.onConnected("127.0.0.1", wifi);
        finder.upnp.onConnected("127.0.0.1", wifi);

        UpnpDevice found = null;
        for (long end = System.currentTimeMillis() + 30000; found == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            found = finder.media.library.findDevice(udn.getIdentifierString());
        }
        assertNotNull("the finder's media library lists the publisher", found);
        assertTrue(found.hasService(ContentDirectoryService.SERVICE_TYPE));
        assertTrue(((HubTestConfiguration) finder.configuration).connected.contains(found));

        ContentDirectoryTreeBrowser browser = finder.media.library.getBrowser(udn.getIdentifierString());
        DidlContainer root = browse(browser, "0");
        List<String> titles = new ArrayList<>();
        DidlContainer tracks = null;
        for (DidlContainer child : root.getChildContainers()) {
            titles.add(child.getTitle());
            if (child.getTitle().equals("Tracks")) {
                tracks = child;
            }
        }
        assertEquals(Arrays.asList("Albums", "Artists", "Genres", "Movies", "Tracks"), titles);

        List<DidlItem<?>> items = browse(browser, tracks.getId()).getChildItems();
        assertEquals(1, items.size());
        DidlItem<?> track = items.get(0);
        assertEquals("Track", track.getTitle());
        assertTrue(track.itemClass.matches(DidlItemClass.AUDIO));
        assertEquals("http://127.0.0.1:8090/tracks/7", track.getResourceValue("http", "audio"));
    }

    /**
     * The first content directory event may invalidate a request made before it arrived: asks again.
     */
    private static DidlContainer browse(ContentDirectoryTreeBrowser browser, String id) throws InterruptedException {
        for (int attempt = 0; attempt < 5; attempt++) {
            BlockingQueue<Object> result = new ArrayBlockingQueue<>(1);
            browser.browse(id, new ContentDirectoryTreeBrowser.ContainerRequestCallback() {
                @Override
                public void onBrowsed(long token, DidlContainer container) {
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

    private BelvaLin startHub() {
        BelvaLin hub = new BelvaLin(new HubTestConfiguration(false));
        hub.createComponent(context);
        hubs.add(hub);
        hub.upnp.interfaceFilter = networkInterface -> {
            try {
                return networkInterface.isLoopback();
            } catch (SocketException e) {
                return false;
            }
        };
        return hub;
    }
}
