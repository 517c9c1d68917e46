/*
 * Tests the shared playlist held by a master chosen among media-control devices. Once voting is
 * on, PlaylistVoteManager picks the device with a playlist service whose UDN sorts lowest. The
 * playlist screen's model and presenter send add, move and delete actions to that master. The
 * integration tests run real hubs on loopback with a HeadUnitUpnp head unit, and titles() reads
 * the titles from its AVTransport playlist. The last two tests check MutablePlaylist ordering, the
 * JSON mapping and the M3U output on their own. waitFor polls because UPnP actions finish on other
 * threads, and stop closes every hub and head unit a test created.
 */
package de.daldazo.mediacontrol.mhservice.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.FakeMediaStore;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.UpnpTypes;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistModel;
import de.daldazo.mediacontrol.media.browser.playlist.PlaylistPresenter;
import de.daldazo.mediacontrol.media.browser.playlist.DeleteEntryVisitor;
import de.daldazo.mediacontrol.media.browser.playlist.MoveEntryVisitor;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.BelvaLinDevice;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.upnp.service.PlaylistService;
import de.daldazo.mediacontrol.mhservice.util.Preferences;

import headunit.HeadUnitUpnp;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.ModelDetails;
import org.jupnp.model.types.UDN;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The shared playlist. This device wins the vote, so its own PlaylistService is the
 * master; adding, moving and deleting entries through the playlist screen's model and presenter
 * (UPnP actions to the master) changes the playlist the master keeps on the head unit (the
 * stand-in's AVTransport SetStaticPlaylist, as M3U).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedPlaylistTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BelvaLin hub;
    private BelvaLin otherHub;
    private HeadUnitUpnp headUnit;

    @After
    public void stop() {
        // Each field is checked for null because not every test creates all three.
        if (headUnit != null) {
            headUnit.close();
        }
        if (hub != null) {
            hub.stop(context);
        }
        if (otherHub != null) {
            otherHub.stop(context);
        }
    }

    @Test
    public void addMoveAndDeleteReachTheHeadUnitsPlaylist() throws Exception {
        HubTestConfiguration configuration = new HubTestConfiguration(false);
        hub = new BelvaLin(configuration);
        hub.createComponent(context);
        // Restricts UPnP to loopback interfaces. An interface whose isLoopback check throws is
        // left out.
        hub.upnp.interfaceFilter = networkInterface -> {
            try {
                return networkInterface.isLoopback();
            } catch (SocketException e) {
                return false;
            }
        };
        // Added to the registry so this phone's media server and playlist service are served to
        // other devices.
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(hub.media.library, hub.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), new Preferences(context), () -> "127.0.0.1");
        hub.upnp.upnpService.getRegistry().addDevice(localDevice);
        LocalMediaControlDevice local = new LocalMediaControlDevice(hub.upnp.upnpService, localDevice);
        headUnit = new HeadUnitUpnp("MIB", null);
        // A connected Wi-Fi network info starts discovery on the loopback address.
        hub.upnp.onConnected("127.0.0.1", ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        UpnpDevice[] mib = new UpnpDevice[1];
        // Waits until discovery reports the head unit by its UDN. The result goes through a
        // one-element array because a lambda cannot assign a local variable.
        waitFor(() -> {
            for (UpnpDevice device : configuration.connected) {
                if (device.udn.equals(headUnit.device.getIdentity().getUdn())) {
                    mib[0] = device;
                }
            }
            return mib[0] != null;
        });

        PlaylistVoteManager votes = new PlaylistVoteManager(local.playlistService, new PlaylistPreferences(context), localDevice);
        // The media server of this device is available, so its entries are sent to the head unit.
        local.playlistService.onAvailableMediaDevicesChanged(Collections.singletonList(local));
        // The head unit has no playlist service, so once voting is enabled the only candidate,
        // this device, becomes master.
        votes.updateAvailableDevices(Arrays.asList(mib[0], local));
        votes.setCanVote(true);
        // Set after the vote, so that every playlist the head unit gets follows one change below.
        local.playlistService.setMibDevice(new MIBDevice(mib[0]));
        PlaylistMasterRemote master = votes.master;
        assertSame("the only device with a playlist service is the master", local, master.device);

        // The playlist screen's presenter and model, joined to the service as onServiceBound joins them.
        PlaylistPresenter presenter = RseApplication.getPlaylistPresenter();
        // The master remote and the vote listener are set by hand, as binding the service would
        // set them.
        PlaylistModel model = presenter.model;
        model.masterRemote = master;
        votes.listeners.add(model);
        // Tells the model that this device's server is available, so its entries count.
        model.onAvailableMediaDevicesChanged(Collections.singletonList(local));

        // Every entry names this device's media server UDN, so the M3U sent to the head unit
        // includes it.
        UDN server = local.findDevice(UpnpTypes.MEDIA_SERVER).udn;
        List<PlaylistEntry> tracks = new ArrayList<>();
        for (String title : new String[]{"One", "Two", "Three"}) {
            // The title doubles as the first argument. The URI is the entry's identifier, and each
            // track is 60 seconds long.
            tracks.add(new PlaylistEntry(title, title, "Artist", server, "http://127.0.0.1/" + title, 60, ""));
        }
        // the WLAN browser's add (WlanBrowserAdapter)
        model.addTracks(tracks);
        // Waits for both the head unit's playlist and the model's own copy, so that rebuildEntries
        // below sees all three rows.
        waitFor(() -> titles().equals(Arrays.asList("One", "Two", "Three")) && model.playlist.size() == 3);

        // the queue's drop of the third row onto the first (QueueView)
        presenter.rebuildEntries();
        // Moves row 2 to position 0 with row 0 as the drop target, turning One, Two, Three into
        // Three, One, Two.
        presenter.entries.entries.get(2).accept(new MoveEntryVisitor(presenter, 2, 0, presenter.entries.entries.get(0)));
        waitFor(() -> titles().equals(Arrays.asList("Three", "One", "Two")));

        // the delete button of the swiped second row (QueueView)
        presenter.entries.entries.get(1).accept(new DeleteEntryVisitor(presenter));
        waitFor(() -> titles().equals(Arrays.asList("Three", "Two")));

        // Other devices read the master's playlist back.
        List<List<PlaylistEntry>> fetched = new ArrayList<>();
        // Each delivered list is copied, so the asserted entries stay as they were received.
        master.listeners.add(entries -> fetched.add(new ArrayList<>(entries)));
        master.fetchTracks();
        waitFor(() -> !fetched.isEmpty());
        assertEquals("Three", fetched.get(0).get(0).getTitle());

        // Sends DeleteAllTracks, with no arguments, through the master's playlist service handler;
        // the head unit's list must become empty.
        master.device.getServiceHandler(PlaylistService.UDA_SERVICE_TYPE).invoke("DeleteAllTracks", null, new DeleteAllTracksCallback(master));
        waitFor(() -> titles().isEmpty());
    }

    /**
     * Another device (its UDN sorts first) is the master: the tracks added to its playlist reach
     * this device's queue, the playlist screens' model joined as the service binds it.
     */
    @Test
    public void theQueueFollowsAnotherMastersPlaylist() throws Exception {
        // Registers a media store provider under the "media" authority for the media library to
        // query.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        Preferences otherPreferences = new Preferences(context);
        // The other device's UDN comes from this stored UUID, and the vote below relies on it
        // sorting before this device's.
        otherPreferences.prefs.edit().putString("PREF_UUID", "00000000-0000-0000-0000-000000000001").commit();
        otherHub = new BelvaLin(new HubTestConfiguration(false));
        otherHub.createComponent(context);
        HubTestConfiguration.keepOnLoopback(otherHub);
        LocalDevice other = BelvaLinDevice.createLocalDevice(otherHub.media.library, otherHub.media.library.didlTreeManager,
                context, new ModelDetails("TABLET"), otherPreferences, () -> "127.0.0.1");
        otherHub.upnp.upnpService.getRegistry().addDevice(other);
        LocalMediaControlDevice otherControl = new LocalMediaControlDevice(otherHub.upnp.upnpService, other);

        // This device, its playlist model joined as the service binds it.
        otherPreferences.prefs.edit().clear().commit();
        HubTestConfiguration configuration = new HubTestConfiguration(false);
        hub = new BelvaLin(configuration);
        BelvaLinService service = new BelvaLinService();
        // The component and the vote manager are set on the service before onServiceBound, which
        // joins the model to them.
        service.component = hub.createComponent(context);
        HubTestConfiguration.keepOnLoopback(hub);
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(hub.media.library, hub.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), new Preferences(context), () -> "127.0.0.1");
        hub.upnp.upnpService.getRegistry().addDevice(localDevice);
        LocalMediaControlDevice local = new LocalMediaControlDevice(hub.upnp.upnpService, localDevice);
        service.playlistVotes = new PlaylistVoteManager(local.playlistService, new PlaylistPreferences(context), localDevice);
        PlaylistModel model = new PlaylistModel();
        model.onServiceBound(service);

        otherHub.upnp.onConnected("127.0.0.1", HubTestConfiguration.wifi());
        hub.upnp.onConnected("127.0.0.1", HubTestConfiguration.wifi());
        // Returns the other hub's device once this hub has discovered it.
        UpnpDevice master = HubTestConfiguration.await(() -> configuration.connected.stream()
                .filter(device -> device.udn.equals(other.getIdentity().getUdn())).findFirst().orElse(null));
        service.playlistVotes.updateAvailableDevices(Arrays.asList(master, local));
        service.playlistVotes.setCanVote(true);
        assertSame(master, service.playlistVotes.master.device);

        // A track added to the master's playlist (its AddTracks action).
        PlaylistEntry track = new PlaylistEntry("one", "One", "Artist", new UDN("server"), "http://127.0.0.1/One", 60, "");
        // Calls the other device's playlist service directly with a JSON array, as its AddTracks
        // action would.
        otherControl.playlistService.addTracks(PlaylistEntryMapper.toJson(new PlaylistEntry[]{track}));
        // The track reaches this device's model through the master, with no call made on this
        // side.
        waitFor(() -> model.playlist.size() == 1);
        assertEquals("One", model.playlist.getEntry(0).getTitle());
    }

    @Test
    public void theLowestUdnWithAPlaylistServiceIsTheMaster() throws Exception {
        hub = new BelvaLin(new HubTestConfiguration(false));
        hub.createComponent(context);
        Preferences preferences = new Preferences(context);
        LocalDevice localDevice = BelvaLinDevice.createLocalDevice(hub.media.library, hub.media.library.didlTreeManager,
                context, new ModelDetails("PHONE"), preferences, () -> "127.0.0.1");
        LocalMediaControlDevice local = new LocalMediaControlDevice(hub.upnp.upnpService, localDevice);
        PlaylistVoteManager votes = new PlaylistVoteManager(local.playlistService, new PlaylistPreferences(context), localDevice);

        // Another media-control device; a lower UDN than ours makes it the master.
        preferences.prefs.edit().clear().commit();
        LocalDevice other = BelvaLinDevice.createLocalDevice(hub.media.library, hub.media.library.didlTreeManager,
                context, new ModelDetails("TABLET"), new Preferences(context), () -> "127.0.0.1");
        UpnpDevice otherDevice = new UpnpDevice(hub.upnp.upnpService, other, null);
        // The UUIDs are random, so the expected master is worked out from the two UDN strings
        // instead of being fixed.
        boolean otherIsLower = otherDevice.udn.getIdentifierString().compareTo(local.udn.getIdentifierString()) < 0;

        votes.updateAvailableDevices(Arrays.asList(local, otherDevice));
        // A master object exists before voting, but its device is null.
        assertEquals("no vote before voting is enabled", null, votes.master.device);
        votes.setCanVote(true);
        assertSame(otherIsLower ? otherDevice : local, votes.master.device);

        // Without the other device this one is its own master again.
        votes.updateAvailableDevices(Collections.singletonList(local));
        assertSame(local, votes.master.device);
        votes.setCanVote(false);
        // With voting off, a new device list leaves the master unchanged.
        votes.updateAvailableDevices(Arrays.asList(local, otherDevice));
        assertSame("no vote while voting is off", local, votes.master.device);
    }

    @Test
    public void playlistKeepsEachEntryOnceAndItsOrderAcrossMoves() {
        UDN udn = new UDN("server");
        PlaylistEntry a = new PlaylistEntry("a", "A", "X", udn, "uri:a", 10, "");
        PlaylistEntry b = new PlaylistEntry("b", "B", "X", udn, "uri:b", 20, "");
        MutablePlaylist playlist = new MutablePlaylist();
        // The second a in the same batch is dropped. The call still returns true because entries
        // were added.
        assertTrue(playlist.addEntries(Arrays.asList(a, b, a)));
        // Returns false when nothing new is added.
        assertFalse("an entry already in the playlist is not added again", playlist.addEntries(Collections.singletonList(b)));
        assertEquals(2, playlist.size());

        // Entries are moved by identifier. B was added second, so its order stays 1 although it is
        // now at index 0.
        playlist.moveEntry("uri:b", 0);
        assertEquals("uri:b", playlist.getEntry(0).identifier);
        assertEquals("the order number stays with the entry", 1, playlist.getEntry(0).order);
        // An unknown identifier is ignored without an exception.
        playlist.moveEntry("uri:unknown", 0);
        assertEquals(2, playlist.size());

        // JSON round trip as the entries travel between devices.
        PlaylistEntry[] back = PlaylistEntryMapper.fromJson(PlaylistEntryMapper.toJson(new PlaylistEntry[]{a}));
        assertEquals("uri:a", back[0].identifier);
        assertEquals("A", back[0].getTitle());
        assertEquals(udn, back[0].getUdn());

        // Only entries of available devices go to the head unit.
        M3UEncoder encoder = new M3UEncoder().addPlaylist(playlist);
        assertEquals("#EXTM3U\n", encoder.toString());
        encoder.udns.add(udn.getIdentifierString());
        // With the server's UDN added, both entries appear in playlist order, B before A. Each is
        // an EXTINF line of duration and title, followed by its URI.
        assertEquals("#EXTM3U\n#EXTINF:20,B\nuri:b\n#EXTINF:10,A\nuri:a\n", encoder.toString());
    }

    @Test
    public void movingAnEntryOutOfRangeIsRefusedAndKeepsTheEntryInPlace() {
        UDN udn = new UDN("server");
        MutablePlaylist playlist = new MutablePlaylist();
        playlist.addEntries(Arrays.asList(new PlaylistEntry("a", "A", "X", udn, "uri:a", 10, ""),
                new PlaylistEntry("b", "B", "X", udn, "uri:b", 20, "")));

        try {
            // Index 2 equals the size of 2, so the move throws and the list keeps its order.
            playlist.moveEntry("uri:b", 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        assertEquals(2, playlist.size());
        assertEquals("uri:b", playlist.getEntry(1).identifier);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Holds the playlist's monitor while copying, so the copy is not taken in the middle of a
        // change made under the same lock.
        synchronized (headUnit.avTransport.playlist) {
            for (String[] entry : headUnit.avTransport.playlist) {
                // Element 1 of each head-unit entry holds the title.
                titles.add(entry[1]);
            }
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each 50 ms sleep. After 15 seconds the assertion fails
        // with "timed out".
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
        }
    }
}
