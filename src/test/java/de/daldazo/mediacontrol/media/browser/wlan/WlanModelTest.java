package de.daldazo.mediacontrol.media.browser.wlan;

import static com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.NetworkInfo;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.ListView;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.media.browser.MediaBrowserView;
import de.daldazo.mediacontrol.media.browser.wlan.entry.ItemWlanEntry;
import de.daldazo.mediacontrol.media.browser.wlan.entry.WlanEntry;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistPreferences;
import de.daldazo.mediacontrol.mhservice.playlist.PlaylistVoteManager;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.UDN;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * On loopback: the WLAN browser lists the media of a peer hub and, when its row's queue icon
 * is tapped, adds one of its tracks (length in seconds) to the playlist the playlist master (this
 * device's PlaylistService) keeps for the car.
 */
@RunWith(RobolectricTestRunner.class)
public class WlanModelTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<BelvaLin> hubs = new ArrayList<>();
    private final AtomicReference<List<WlanEntry>> shown = new AtomicReference<>();
    private final BrowserController browser = new BrowserController();

    @After
    public void stop() {
        MhEventBus.unregister(browser);
        RseApplication.wlanBrowserPresenter = null;
        MhEventBus.eventBus.removeAllStickyEvents();
        HubTestConfiguration.stopHubs(context, hubs);
    }

    @Test
    public void listsPeerMediaAndAddsATrackToThePlaylist() throws Exception {
        HubTestConfiguration.addTrack(60000L);
        BelvaLin peer = HubTestConfiguration.startHub(context, hubs);
        BelvaLin phone = new BelvaLin(new HubTestConfiguration(false));
        BelvaLinService service = new BelvaLinService();
        service.component = phone.createComponent(context);
        hubs.add(phone);
        HubTestConfiguration.keepOnLoopback(phone);
        NetworkInfo wifi = HubTestConfiguration.wifi();

        UDN serverUdn = HubTestConfiguration.publishMediaServer(peer, "Peer", wifi);

        // This device's playlist service, master by the vote as the service sets it up.
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(phone.media.library, phone.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), new Preferences(context), () -> "127.0.0.1");
        phone.upnp.upnpService.getRegistry().addDevice(localDevice);
        LocalMediaControlDevice local = new LocalMediaControlDevice(phone.upnp.upnpService, localDevice);
        PlaylistVoteManager votes = new PlaylistVoteManager(local.playlistService, new PlaylistPreferences(context), localDevice);
        votes.setCanVote(true);
        votes.updateAvailableDevices(Collections.singletonList(local));

        // The media browser on the WLAN source, its view reduced to the list it is shown.
        browser.view = (MediaBrowserView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MediaBrowserView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showWlanEntries")) {
                        shown.set((List<WlanEntry>) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        browser.uiRunner = new UIThreadRunner();
        browser.activity = Robolectric.buildActivity(MainActivity.class).get();
        browser.currentDevice = MediaPlayerFacade.Device.WLAN_TAB;
        WlanModel model = browser.wlanModel;
        model.belvaLinService = service;

        peer.upnp.onConnected("127.0.0.1", wifi);
        phone.upnp.onConnected("127.0.0.1", wifi);
        await(() -> model.getUpnpDevices().stream().anyMatch(d -> d.udn.equals(serverUdn)) ? true : null);

        // The first content directory event drops a request made before it, and the model asks
        // again only for a container it shows: the peer is browsed once first, with retries.
        HubTestConfiguration.browse(phone.media.library.getBrowser(serverUdn.getIdentifierString()), "0");
        model.selectDevice(serverUdn.getIdentifierString());
        model.browseContainer("0");
        List<String> titles = new ArrayList<>();
        for (WlanEntry entry : awaitContainer()) {
            titles.add(((ItemWlanEntry) entry).didlObject.getTitle());
        }
        assertTrue(titles.toString(), titles.containsAll(List.of("Albums", "Artists", "Genres", "Tracks")));
        assertTrue("video containers are hidden", !titles.contains("Movies"));
        String tracksId = shown.get().stream().filter(e -> ((ItemWlanEntry) e).didlObject.getTitle().equals("Tracks"))
                .findFirst().get().identifier;

        shown.set(null);
        model.browseContainer(tracksId);
        List<WlanEntry> tracks = awaitContainer();
        assertEquals(1, tracks.size());
        ItemWlanEntry track = (ItemWlanEntry) tracks.get(0);
        assertEquals("Track", track.didlObject.getTitle());

        // The entry's row laid out in the list, and its queue icon tapped: the adapter adds it
        // through the shared presenter when the icon's fade-in ends.
        WlanBrowserAdapter adapter = new WlanBrowserAdapter(browser.activity);
        adapter.presenter.playlistModel.masterRemote = votes.master;
        adapter.entries = tracks;
        adapter.showPlaylistIds(Collections.emptySet());
        ListView list = new ListView(browser.activity);
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 600);
        list.getChildAt(0).findViewById(R.id.iv_playlist_status).performClick();
        // the fade-in's first frame and the one a second later, as drawing the row runs them
        AnimationManager.EntryAndItsAnimation animation = adapter.animationManager.animations.get(0L);
        animation.fadeInAnimation.getTransformation(0, new Transformation());
        animation.fadeInAnimation.getTransformation(1000, new Transformation());
        await(() -> local.playlistService.getTracksString().contains(track.identifier) ? true : null);
        assertEquals("seconds", 60, local.playlistService.getImmutablePlaylist().getEntry(0).getLength());
    }

    /** The container the browser shows next; a device list it shows meanwhile (the devices changed) is passed over. */
    private List<WlanEntry> awaitContainer() throws InterruptedException {
        return await(() -> shown.get() != null && shown.get().stream().allMatch(e -> e instanceof ItemWlanEntry) ? shown.get() : null);
    }
}
