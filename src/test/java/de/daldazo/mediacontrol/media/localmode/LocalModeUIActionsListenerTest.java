/*
 * Drives the local mode end to end on loopback. Two hubs start, the peer publishes a media server,
 * and the phone's LocalMediaPlayer and LocalModeDataModel are wired by hand before either hub
 * connects. The test waits for the server to appear in the model's device list, selects it, opens
 * its Tracks container and selects the first item. It then checks that the native MediaPlayer
 * receives the item's HTTP audio URL and reaches STARTED. A tablet controller that shares the
 * player's adapter then handles that same item marked as corrupted, and is disposed. The @After
 * step clears sticky bus events and stops the hubs collected in the list.
 */
package de.daldazo.mediacontrol.media.localmode;

import static com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.NetworkInfo;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.media.localmode.listener.PlaybackActionsListenerAdapter;
import de.daldazo.mediacontrol.media.localmode.model.LocalModeDataModel;
import de.daldazo.mediacontrol.media.player.LocalMediaPlayer;
import de.daldazo.mediacontrol.media.player.adapters.NativeMediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.UDN;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * On loopback: the local mode lists the containers of a peer hub's media server, opens its
 * tracks and plays one in the LocalMediaPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalModeUIActionsListenerTest {

    /**
     * Robolectric's application context, used to start the hubs and to build the device's
     * Preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Handed to startHub and then to stopHubs, which shuts down the listed hubs after the test,
     * even when an assertion has failed.
     */
    private final List<BelvaLin> hubs = new ArrayList<>();

    @After
    public void stop() {
        // Sticky events stay on the shared bus otherwise, and a sticky subscriber in a later test
        // would receive them when it registers.
        MhEventBus.eventBus.removeAllStickyEvents();
        HubTestConfiguration.stopHubs(context, hubs);
    }

    @Test
    public void listsPeerContainersAndPlaysAnItem() throws Exception {
        // A 60000 ms track for the peer's server to list; the shadow player further down is
        // registered with the same 60000 ms duration.
        HubTestConfiguration.addTrack(60000L);
        BelvaLin peer = HubTestConfiguration.startHub(context, hubs);
        // The phone is a second full hub, and its library is the one the local mode browses.
        BelvaLin phone = HubTestConfiguration.startHub(context, hubs);
        NetworkInfo wifi = HubTestConfiguration.wifi();

        // The returned UDN is the key used below to pick the peer's server out of the model's
        // device list.
        UDN serverUdn = HubTestConfiguration.publishMediaServer(peer, "Peer", wifi);

        // The phone's player, wired as AudioController wires it, and the local mode's model bound
        // to the phone's library as bindService binds it.
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(phone.media.library, phone.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), new Preferences(context), () -> "127.0.0.1");
        // Its AV transport service supplies the controller that drives the player.
        LocalMediaControlDevice controlDevice = new LocalMediaControlDevice(phone.upnp.upnpService, localDevice);
        LocalMediaPlayer player = new LocalMediaPlayer(false);
        player.connectionState = new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_NONE);
        player.controlDevice = controlDevice;
        (player.transportController = controlDevice.avTransportService.getController()).addListener(player);
        player.transportController.setAdapterFactory(player);
        LocalModeDataModel model = new LocalModeDataModel();
        // Library content events are what fill the model's devices and currentContainer; every
        // await below only polls those fields.
        phone.media.library.addContentListener(model);
        model.mediaLibrary = phone.media.library;
        PlaybackPreferencesCache.instance = new PlaybackPreferencesCache(context);
        // The last argument is a callback that ignores whatever it is given.
        LocalModeUIActionsListener actions = new LocalModeUIActionsListener(player, model, new CorruptedItemsHandler(),
                player.connectionState, type -> { });

        peer.upnp.onConnected("127.0.0.1", wifi);
        phone.upnp.onConnected("127.0.0.1", wifi);
        // await returns the first non-null value its supplier yields, so returning null means keep
        // polling until the server arrives over loopback.
        UpnpDevice found = await(() -> model.devices.stream()
                .filter(d -> d.device.getIdentity().getUdn().equals(serverUdn)).findFirst().orElse(null));

        // Selecting the server makes the listener browse its root; currentContainer stays null
        // until that result arrives, and the await waits for it.
        actions.onDeviceSelected(found);
        DidlContainer root = await(() -> model.currentContainer);
        List<String> titles = new ArrayList<>();
        DidlContainer tracks = null;
        for (DidlContainer child : root.getChildContainers()) {
            titles.add(child.getTitle());
            // Keeps the last child titled Tracks; if there is none, tracks stays null and the
            // later selection receives null.
            tracks = child.getTitle().equals("Tracks") ? child : tracks;
        }
        // The exact order as served, and Movies is included here, while the WLAN browser hides it.
        assertEquals(List.of("Albums", "Artists", "Genres", "Movies", "Tracks"), titles);

        actions.onItemSelected(tracks);
        // Opening a container replaces currentContainer, so the await compares identity with root;
        // the path then holds the root followed by the opened container.
        DidlContainer opened = await(() -> model.currentContainer != root ? model.currentContainer : null);
        assertEquals(List.of(root, opened), model.containerPath);
        DidlItem<?> track = opened.getChildItems().get(0);
        // The item's resource for protocol http and type audio, which is the URL the player must
        // end up with.
        String url = track.getResourceValue("http", "audio");
        // The shadow player can prepare only data sources registered beforehand; here the duration
        // is 60000 ms and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        actions.onItemSelected(track);
        // Waits until selecting the item has given the player a current item.
        await(player::getCurrentItem);
        // Reaches the Android MediaPlayer through the concrete controller and adapter types
        // produced by the wiring above.
        MediaPlayer mediaPlayer = ((NativeMediaPlayerAdapter) ((AVTransportControllerImpl) player.transportController).mediaPlayerAdapter).mediaPlayer;
        // The data source is set asynchronously, so it is awaited rather than read once.
        assertEquals(DataSource.toDataSource(url), await(() -> shadowOf(mediaPlayer).getDataSource()));
        await(() -> shadowOf(mediaPlayer).getState() == ShadowMediaPlayer.State.STARTED ? true : null);
        assertEquals(track.getId(), player.getCurrentItem().getId());

        // The tablet's local mode on the same item when it fails to prepare, the only item of its
        // folder: playback stops instead of skipping on through failing items; disposed, the
        // controller leaves the media state listeners.
        LocalModeControllerTabletImpl tablet = new LocalModeControllerTabletImpl(player.connectionState, null);
        // The tablet controller drives the same adapter as the phone's player.
        tablet.localPlayer.playerAdapter = player.playerAdapter;
        List<String> calls = new ArrayList<>();
        // Records skip and stop calls instead of acting on them.
        tablet.playbackActions = new PlaybackActionsListenerAdapter() {
            @Override public void skipToNext() { calls.add("next"); }
            @Override public void stop() { calls.add("stop"); }
        };
        // The track is the folder's only item, and it is marked corrupted; checkCorruptedItems
        // must then call only stop and never skipToNext.
        tablet.corruptedItemsHandler.corruptedIds.add(track.getId());
        tablet.checkCorruptedItems();
        assertEquals(List.of("stop"), calls);
        tablet.dispose();
        // After dispose the controller is no longer among the media state listeners of the
        // VehicleDataFacade singleton.
        assertFalse(VehicleDataFacade.getInstance().mibSettings.mediaStateListeners.contains(tablet));
    }
}
