/*
 * Starts two hubs limited to loopback, with one audio track in the fake MediaStore. One hub
 * publishes a media server, both bring UPnP up, and the test polls the other hub's media library
 * until the device appears under its UDN. It then checks the device's content directory and the
 * connect callback, browses the root, Albums, Artists and Tracks with the retrying browse helper,
 * and checks the track's metadata and HTTP URL. Teardown stops both hubs and clears the shared
 * MediaStore rows.
 */
package com.talronor.technologies.mobile.mediahubservice.upnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.NetworkInfo;

import com.talronor.technologies.mobile.mediahubservice.BelvaLin;
import com.talronor.technologies.mobile.mediahubservice.HubTestConfiguration;
import com.talronor.technologies.mobile.mediahubservice.upnp.cp.service.ContentDirectoryTreeBrowser;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlContainer;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItemClass;
import com.talronor.technologies.mobile.mediahubservice.upnp.service.ContentDirectoryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.model.types.UDN;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two hubs on the loopback interface: one publishes its media server with a content directory, the
 * other finds it over SSDP, subscribes to its content directory and browses its tracks with their
 * artist and album.
 */
@RunWith(RobolectricTestRunner.class)
public class UpnpHubDiscoveryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * startHub adds every hub here, so teardown stops both even when the test fails partway.
     */
    private final List<BelvaLin> hubs = new ArrayList<>();

    @After
    public void stopHubs() {
        HubTestConfiguration.stopHubs(context, hubs);
    }

    @Test
    public void peerHubFindsPublishedMediaServerAndBrowsesItsTracks() throws Exception {
        HubTestConfiguration.addTrack(1000L);
        BelvaLin publisher = HubTestConfiguration.startHub(context, hubs);
        BelvaLin finder = HubTestConfiguration.startHub(context, hubs);
        NetworkInfo wifi = HubTestConfiguration.wifi();

        // The publisher's media server with its content directory, wired as the app's service does.
        UDN udn = HubTestConfiguration.publishMediaServer(publisher, "Publisher", wifi);

        // Both hubs bring UPnP up only after the server is published, and both use the loopback
        // address and the same Wi-Fi info.
        publisher.upnp.onConnected("127.0.0.1", wifi);
        finder.upnp.onConnected("127.0.0.1", wifi);

        UpnpDevice found = null;
        // Checks every 200 ms for up to 30 s and stops as soon as findDevice returns a device;
        // unlike await, it does not drain the main looper.
        for (long end = System.currentTimeMillis() + 30000; found == null && System.currentTimeMillis() < end; Thread.sleep(200)) {
            found = finder.media.library.findDevice(udn.getIdentifierString());
        }
        assertNotNull("the finder's media library lists the publisher", found);
        assertTrue(found.hasService(ContentDirectoryService.SERVICE_TYPE));
        // The finder's configuration listener recorded the device when it connected.
        assertTrue(((HubTestConfiguration) finder.configuration).connected.contains(found));

        ContentDirectoryTreeBrowser browser = finder.media.library.getBrowser(udn.getIdentifierString());
        // "0" is the content directory's root container id.
        DidlContainer root = HubTestConfiguration.browse(browser, "0");
        List<String> titles = new ArrayList<>();
        DidlContainer tracks = null;
        for (DidlContainer child : root.getChildContainers()) {
            titles.add(child.getTitle());
            if (child.getTitle().equals("Tracks")) {
                tracks = child;
            }
        }
        // The fixed order matters: the next two lines take Albums at index 0 and Artists at index
        // 1.
        assertEquals(Arrays.asList("Albums", "Artists", "Genres", "Movies", "Tracks"), titles);
        // the albums folder lists the track's album, the artists folder its artist
        assertEquals("Album", HubTestConfiguration.browse(browser, root.getChildContainers().get(0).getId()).getChildContainers().get(0).getTitle());
        assertEquals("Artist", HubTestConfiguration.browse(browser, root.getChildContainers().get(1).getId()).getChildContainers().get(0).getTitle());

        // tracks is set here, because the title list above contains "Tracks".
        List<DidlItem<?>> items = HubTestConfiguration.browse(browser, tracks.getId()).getChildItems();
        assertEquals(1, items.size());
        DidlItem<?> track = items.get(0);
        assertEquals("Track", track.getTitle());
        assertEquals("Artist", track.getArtist());
        assertEquals("Album", track.getAlbum());
        assertTrue(track.itemClass.matches(DidlItemClass.AUDIO));
        // The URL joins the loopback address, port 8090 and the _ID 7 that addTrack stored.
        assertEquals("http://127.0.0.1:8090/tracks/7", track.getResourceValue("http", "audio"));
    }
}
