package de.daldazo.mediacontrol.media.localmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.MediaStore;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.FakeMediaStore;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceBuilder;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.LocalUpnpDeviceFactory$1;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.LocalDidlTreeManager;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.media.localmode.model.LocalModeDataModel;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.media.player.adapters.NativeMediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.UDN;
import org.jupnp.support.connectionmanager.ConnectionManagerService;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * Job 26 on loopback: the local mode lists the containers of a peer hub's media server, opens its
 * tracks and plays one in the LocalMediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalModeUIActionsListenerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<BelvaLin> hubs = new ArrayList<>();

    @After
    public void stop() {
        MhEventBus.eventBus.removeAllStickyEvents();
        for (BelvaLin hub : hubs) {
            hub.stop(context);
        }
        FakeMediaStore.ROWS.clear();
    }

    @Test
    public void listsPeerContainersAndPlaysAnItem() throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put(MediaStore.Audio.Media._ID, 7L);
        row.put(MediaStore.Audio.Media.DATA, "/sdcard/Music/track.mp3");
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        row.put(MediaStore.Audio.Media.SIZE, 20L);
        row.put(MediaStore.Audio.Media.TITLE, "Track");
        row.put(MediaStore.Audio.Media.ALBUM_ID, 1L);
        row.put(MediaStore.Audio.Media.DURATION, 60000L);
        FakeMediaStore.addRow(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        BelvaLin peer = startHub();
        BelvaLin phone = startHub();
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);

        UDN serverUdn = new UDN(UUID.randomUUID());
        LocalDidlTreeManager treeManager = peer.media.library.didlTreeManager;
        LocalUpnpDeviceBuilder builder = new LocalUpnpDeviceBuilder(serverUdn, LocalUpnpDeviceFactory.MEDIA_SERVER_TYPE, new DeviceDetails("Peer"));
        builder.serviceManagerFactories.put(ContentDirectoryService.class, new LocalUpnpDeviceFactory$1(treeManager));
        builder.serviceManagerFactories.put(ConnectionManagerService.class, new LocalUpnpDeviceBuilder.DefaultServiceManagerFactory<>());
        LocalDevice server = builder.build();
        peer.media.library.addDevice(new UpnpDevice(peer.upnp.upnpService, server, null));
        peer.upnp.upnpService.getRegistry().addDevice(server);
        treeManager.mediaStore.addListener(treeManager);
        treeManager.wifiReceiver.addListener(treeManager);
        peer.media.storeProxy.audioMapper.pendingUpdate.run();
        treeManager.onConnected("127.0.0.1", wifi);

        // The phone's player, wired as AudioController wires it, and the local mode's model bound
        // to the phone's library as bindService binds it.
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(phone.media.library, phone.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), new Preferences(context), () -> "127.0.0.1");
        LocalMediaControlDevice controlDevice = new LocalMediaControlDevice(phone.upnp.upnpService, localDevice);
        LocalMediaPlayer player = new LocalMediaPlayer(false);
        player.connectionState = new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_NONE);
        player.controlDevice = controlDevice;
        (player.transportController = controlDevice.avTransportService.getController()).addListener(player);
        player.transportController.setAdapterFactory(player);
        LocalModeDataModel model = new LocalModeDataModel();
        phone.media.library.addContentListener(model);
        model.mediaLibrary = phone.media.library;
        PlaybackPreferencesCache.instance = new PlaybackPreferencesCache(context);
        LocalModeUIActionsListener actions = new LocalModeUIActionsListener(player, model, new CorruptedItemsHandler(),
                player.connectionState, type -> { });

        peer.upnp.onConnected("127.0.0.1", wifi);
        phone.upnp.onConnected("127.0.0.1", wifi);
        UpnpDevice found = await(() -> model.devices.stream()
                .filter(d -> d.device.getIdentity().getUdn().equals(serverUdn)).findFirst().orElse(null));

        actions.onDeviceSelected(found);
        DidlContainer root = await(() -> model.currentContainer);
        List<String> titles = new ArrayList<>();
        DidlContainer tracks = null;
        for (DidlContainer child : root.getChildContainers()) {
            titles.add(child.getTitle());
            tracks = child.getTitle().equals("Tracks") ? child : tracks;
        }
        assertEquals(List.of("Albums", "Artists", "Genres", "Movies", "Tracks"), titles);

        actions.onItemSelected(tracks);
        DidlContainer opened = await(() -> model.currentContainer != root ? model.currentContainer : null);
        assertEquals(List.of(root, opened), model.containerPath);
        DidlItem<?> track = opened.getChildItems().get(0);
        String url = track.getResourceValue("http", "audio");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        actions.onItemSelected(track);
        await(player::getCurrentItem);
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer mediaPlayer = ((NativeMediaPlayerAdapter) ((AVTransportControllerImpl) player.transportController).mediaPlayerAdapter).mediaPlayer;
        assertEquals(DataSource.toDataSource(url), shadowOf(mediaPlayer).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).getState());
        assertEquals(track.getId(), player.getCurrentItem().getId());
    }

    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
        }
        throw new AssertionError("timed out");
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
