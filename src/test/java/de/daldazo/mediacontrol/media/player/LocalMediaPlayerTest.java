/*
 * A peer hub pushes one of its tracks to this device's renderer. The renderer side is a published
 * local device plus a LocalMediaPlayer wired by hand. The test class subscribes to
 * SetAVTransportURIRequestEvent and queues each event for the test thread. Once discovery has
 * worked in both directions, the pushed request's failure callback loads the item paused; play,
 * pause, seek and volume are then checked against the shadow MediaPlayer, the transport state and
 * the audio stream. The second test elects a single hub as playlist master and posts a sticky
 * DistributedPlaybackUriChangeRequestEvent, then checks that the phone controller's startPlayback
 * receives that URI. Cleanup in stop unregisters every subscriber, clears sticky events and stops
 * the hubs.
 */
package de.daldazo.mediacontrol.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.NetworkInfo;
import android.os.Looper;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.FakeMediaStore;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistModel;
import de.daldazo.mediacontrol.media.localmode.LocalModeControllerPhoneImpl;
import de.daldazo.mediacontrol.media.player.adapters.NativeMediaPlayerAdapter;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.event.DistributedPlaybackUriChangeRequestEvent;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistPreferences;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistVoteManager;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.AVTransportControllerImpl;
import de.daldazo.mediacontrol.mhservice.upnp.avtransport.support.SetAVTransportURIRequestEvent;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;
import org.jupnp.model.types.UnsignedIntegerTwoBytes;
import org.jupnp.support.avtransport.callback.SetAVTransportURI;
import org.jupnp.support.model.TransportState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * On loopback: a peer hub pushes one of its tracks to this device's renderer with
 * SetAVTransportURI; the track plays in the LocalMediaPlayer and its play, pause, seek and the
 * renderer's volume follow. With synchronized audio the push goes through the playlist master.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalMediaPlayerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<BelvaLin> hubs = new ArrayList<>();
    /**
     * Capacity 4: offer drops any event beyond that instead of blocking the thread that delivers
     * it.
     */
    private final BlockingQueue<SetAVTransportURIRequestEvent> requests = new ArrayBlockingQueue<>(4);
    /**
     * Subscribers a test registers with the bus; stop unregisters them so they cannot hear a later
     * test's events.
     */
    private final List<Object> subscribers = new ArrayList<>();

    /**
     * The bus calls this once the test instance is registered; the event is queued, and the test
     * thread polls for it with a timeout.
     */
    public void onEvent(SetAVTransportURIRequestEvent event) {
        requests.offer(event);
    }

    @After
    public void stop() {
        MhEventBus.unregister(this);
        subscribers.forEach(MhEventBus::unregister);
        MhEventBus.eventBus.removeAllStickyEvents();
        HubTestConfiguration.stopHubs(context, hubs);
    }

    @Test
    public void pushedUriPlaysAndFollowsPlayPauseSeekAndVolume() throws Exception {
        HubTestConfiguration.addTrack(60000L);
        BelvaLin peer = HubTestConfiguration.startHub(context, hubs);
        BelvaLin renderer = HubTestConfiguration.startHub(context, hubs);
        NetworkInfo wifi = HubTestConfiguration.wifi();

        // The peer's media server with its tracks.
        UDN serverUdn = HubTestConfiguration.publishMediaServer(peer, "Peer", wifi);

        // This device, published as the service publishes it, with the local player wired as
        // the local mode's AudioController wires it.
        Preferences preferences = new Preferences(context);
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(renderer.media.library, renderer.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), preferences, () -> "127.0.0.1");
        // Registering the local device lets the peer discover its renderer once both hubs connect;
        // the discovery loop checks for exactly that.
        renderer.upnp.upnpService.getRegistry().addDevice(localDevice);
        LocalMediaControlDevice controlDevice = new LocalMediaControlDevice(renderer.upnp.upnpService, localDevice);
        LocalMediaPlayer player = new LocalMediaPlayer(false);
        player.connectionState = new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_NONE);
        player.controlDevice = controlDevice;
        (player.transportController = controlDevice.avTransportService.getController()).addListener(player);
        player.transportController.setAdapterFactory(player);
        // Registered before the hubs connect, so the pushed request cannot arrive before anyone is
        // listening.
        MhEventBus.register(this);

        peer.upnp.onConnected("127.0.0.1", wifi);
        renderer.upnp.onConnected("127.0.0.1", wifi);

        UpnpDevice found = null;
        Device rendererSeenByPeer = null;
        // The renderer's UDN, read back from the Preferences that were handed to
        // createLocalDevice.
        UDN rendererUdn = new UDN(preferences.prefs.getString("PREF_UUID_MEDIA_RENDERER", null));
        // Polls every 200 ms for up to 30 s until both directions of discovery have happened; the
        // two asserts after the loop then name whichever side is missing.
        for (long end = System.currentTimeMillis() + 30000; (found == null || rendererSeenByPeer == null) && System.currentTimeMillis() < end; Thread.sleep(200)) {
            found = renderer.media.library.findDevice(serverUdn.getIdentifierString());
            rendererSeenByPeer = peer.upnp.upnpService.getRegistry().getDevice(rendererUdn, false);
        }
        assertNotNull("the renderer's library lists the peer's server", found);
        assertNotNull("the peer finds this device's renderer", rendererSeenByPeer);

        ContentDirectoryTreeBrowser browser = renderer.media.library.getBrowser(serverUdn.getIdentifierString());
        DidlContainer tracks = null;
        // Id "0" is the root. The last child titled Tracks is kept; if there is none, tracks stays
        // null and tracks.getId() throws.
        for (DidlContainer child : HubTestConfiguration.browse(browser, "0").getChildContainers()) {
            if (child.getTitle().equals("Tracks")) {
                tracks = child;
            }
        }
        DidlItem<?> track = HubTestConfiguration.browse(browser, tracks.getId()).getChildItems().get(0);
        String url = track.getResourceValue("http", "audio");
        // The shadow player prepares only registered sources: 60000 ms duration, no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));

        // The peer pushes the track.
        Service avTransport = rendererSeenByPeer.findService(new UDAServiceType("AVTransport"));
        BlockingQueue<String> pushed = new ArrayBlockingQueue<>(1);
        // The push goes through the peer's control point over loopback; each callback puts "ok" or
        // the failure message (or the text "null") into a one-slot queue.
        peer.upnp.upnpService.getControlPoint().execute(new SetAVTransportURI(avTransport, track.getPlayContainerUri()) {
            @Override
            public void success(ActionInvocation invocation) {
                pushed.offer("ok");
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                pushed.offer(String.valueOf(defaultMsg));
            }
        });
        // poll returns null after 30 s, so a timeout fails here with null instead of hanging the
        // test.
        assertEquals("ok", pushed.poll(30, TimeUnit.SECONDS));
        // The renderer turns the action into a bus event that onEvent queues; the item it carries
        // must be the pushed track.
        SetAVTransportURIRequestEvent request = requests.poll(30, TimeUnit.SECONDS);
        assertNotNull("the request reaches the local mode", request);
        assertEquals(track.getId(), request.item.getId());

        // The local mode shows the incoming item: the item is loaded, paused.
        request.failureCallback.run();
        // Runs the work the callback posted to the main looper before the player's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        AVTransportControllerImpl controller = (AVTransportControllerImpl) player.transportController;
        MediaPlayer mediaPlayer = ((NativeMediaPlayerAdapter) controller.mediaPlayerAdapter).mediaPlayer;
        assertEquals(DataSource.toDataSource(url), shadowOf(mediaPlayer).getDataSource());
        assertEquals(track.getId(), player.getCurrentItem().getId());
        // Loaded but not started, so the transport reports PAUSED_PLAYBACK.
        assertEquals(TransportState.PAUSED_PLAYBACK, controller.getTransportInfo().getCurrentTransportState());

        player.play();
        // play takes effect at once: the shadow player is STARTED and the transport reports
        // PLAYING.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mediaPlayer).getState());
        assertEquals(TransportState.PLAYING, controller.getTransportInfo().getCurrentTransportState());

        player.pause();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(mediaPlayer).getState());
        assertEquals(TransportState.PAUSED_PLAYBACK, controller.getTransportInfo().getCurrentTransportState());

        // Seeking while paused: the looper is idled so the seek completes; the raw position and
        // the player's position both read 30000 ms, and the state stays paused.
        player.seekTo(30000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(30000, shadowOf(mediaPlayer).getCurrentPositionRaw());
        assertEquals(30000, player.getPosition());
        assertEquals(TransportState.PAUSED_PLAYBACK, controller.getTransportInfo().getCurrentTransportState());

        // The renderer's volume (percent of the music stream's maximum).
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Instance 0, channel Master, value 100: the stream must then sit exactly at its maximum,
        // whatever that maximum is.
        controlDevice.renderingControlService.setVolume(new UnsignedIntegerFourBytes(0), "Master", new UnsignedIntegerTwoBytes(100));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * A car of software 5.0 (synchronized audio): the renderer's request sets the playlist master's
     * DistributedPlaybackUri (this device is the master), and the master's URI starts the local mode's
     * playback.
     */
    @Test
    public void aSynchronizedPushStartsPlaybackThroughThePlaylistMaster() throws Exception {
        // Registers FakeMediaStore under the authority "media", so content queries there reach the
        // fake store.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        BelvaLin hub = HubTestConfiguration.startHub(context, hubs);
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(hub.media.library, hub.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), new Preferences(context), () -> "127.0.0.1");
        hub.upnp.upnpService.getRegistry().addDevice(localDevice);
        LocalMediaControlDevice local = new LocalMediaControlDevice(hub.upnp.upnpService, localDevice);
        PlaylistVoteManager votes = new PlaylistVoteManager(local.playlistService, new PlaylistPreferences(context), localDevice);
        // The only available device is this one, so once voting is allowed this device is the
        // master.
        votes.updateAvailableDevices(Collections.singletonList(local));
        votes.setCanVote(true);

        // The playlist model hears the renderer's requests (as the media browser registers it), the
        // local mode the master's URI (as it registers itself when the service is bound).
        PlaylistModel model = RseApplication.getPlaylistModel();
        // The playlist model reports the renderer's requests to the elected master.
        model.masterRemote = votes.master;
        List<String> started = new ArrayList<>();
        // MIB_STD features; the anonymous subclass records the URI given to startPlayback instead
        // of starting playback.
        LocalModeControllerPhoneImpl controller = new LocalModeControllerPhoneImpl(
                new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_STD), null) {
            @Override
            public void startPlayback(String uri) {
                started.add(uri);
            }
        };
        // Kept so that stop unregisters both even if an assertion fails.
        subscribers.addAll(List.of(model, controller));
        MhEventBus.register(model);
        // A sticky registration also delivers the most recent sticky event of each type already on
        // the bus.
        MhEventBus.registerSticky(controller);

        // as the renderer posts it once it has found the pushed item
        String uri = "dlna-playcontainer://uuid:0000-peer?sid=urn:upnp-org:serviceId:ContentDirectory&cid=1&fid=7&fii=0";
        // Stays on the bus as a sticky event until stop clears it.
        MhEventBus.eventBus.postSticky(new DistributedPlaybackUriChangeRequestEvent(uri, null));
        // Waits until startPlayback has been called once, then checks that the URI arrived
        // unchanged.
        assertEquals(uri, HubTestConfiguration.await(() -> started.isEmpty() ? null : started.get(0)));
    }
}
