/*
 * Runs SAIClient against a local ProtocolServer that SaiCalls answers, and records what each call
 * sent in lastCalls. The anonymous SAIListener turns pushed objects and call results into entries
 * of `received`. The connection listener turns connection events into strings in `events`. Each
 * test starts with the peer on a free port and a client that has received its capabilities, and
 * ends with the client shut down before the peer is closed. All waits are bounded queue polls, so
 * a missing message fails the test rather than hanging it.
 */
package de.tellero.sai.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionAdapter;
import de.dravozo.DravozoException;
import de.dravozo.discovery.ServiceDescription;
import de.tellero.sai.Media_Track;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Tuner;

import headunit.SaiCalls;
import headunit.protocol.ProtocolServer;
import headunit.protocol.XmlNode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SAIClient against the head unit's protocol peer on 127.0.0.1, with the SAI calls of the stand-in. */
public class SAIClientTest {

    /**
     * The head-unit peer. The reconnect test replaces it with a new server on the same port.
     */
    private ProtocolServer peer;
    private final SaiCalls calls = new SaiCalls();
    /**
     * The port the first startPeer(0) got. The client's URL is built from it, so a restarted peer
     * must use it again.
     */
    private int port;
    private SAIClient client;
    /**
     * Subscription pushes and call results, in the order the client delivers them.
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();

    /**
     * Each callback adds one entry. The result callbacks add strings that carry the request id, so
     * a test can match them against the id its call returned.
     */
    private final SAIListener listener = new SAIListenerAdapter() {
        @Override
        public void onTunerChanged(Radio_Tuner tuner) {
            received.add(tuner);
        }

        @Override
        public void onMediaTrackChanged(Media_Track track) {
            received.add(track);
        }

        // The tune result comes through onGradientChanged. The tune test below expects it as
        // "Radio_TuneStation <id>".
        @Override
        public void onGradientChanged(int requestId) {
            received.add("Radio_TuneStation " + requestId);
        }

        @Override
        public void onStartGuidanceResult(SAIListener.Nav_StartGuidanceResultEnumeration result, int requestId) {
            received.add("Nav_StartGuidance " + result + " " + requestId);
        }
    };

    /**
     * Sets the credentials and registers the SAI calls before start, so the peer can answer from
     * the first request. Also sets `port` as a side effect.
     */
    private ProtocolServer startPeer(int onPort) throws Exception {
        ProtocolServer server = new ProtocolServer("SAI", "head unit");
        server.setCredentials("app-id", "app-key");
        calls.register(server);
        // With 0, this is whatever free port the server took.
        port = server.start(onPort);
        return server;
    }

    @Before
    public void connect() throws Exception {
        peer = startPeer(0);
        SAIConfiguration configuration = new SAIConfiguration();
        // Lets the client reconnect on its own after the peer goes away, which
        // lostConnectionIsReportedAndTheClientReconnects relies on.
        configuration.autoConnect = true;
        client = new SAIClient("socket://127.0.0.1:" + port, configuration);
        client.addConnectionListener(new ConnectionAdapter() {
            @Override
            public void onCapabilities(Capabilities capabilities) {
                events.add("capabilities " + capabilities.getService());
            }

            @Override
            public void onConnectionError(Exception ex) {
                events.add("connection error");
            }

            @Override
            public void onDisconnected(Exception ex) {
                events.add("disconnected");
            }

            // onIdle is logged as "reconnected". It is the event the reconnect test waits for.
            @Override
            public void onIdle() {
                events.add("reconnected");
            }
        });
        client.addListener(listener);
        client.start();
        // Waits up to 5 s for the peer's capabilities. A timeout polls null and fails here, before
        // any test runs.
        assertEquals("capabilities SAI", events.poll(5, TimeUnit.SECONDS));
    }

    @After
    public void stop() throws Exception {
        // The client goes first. Closing the peer first would set off the lost-connection path
        // shown in the reconnect test.
        client.shutdown();
        peer.close();
    }

    /**
     * Takes the next pushed item within 5 s. A timeout fails with "nothing received", and an item
     * of another type throws ClassCastException from type.cast.
     */
    private <T> T next(Class<T> type) throws InterruptedException {
        Object o = received.poll(5, TimeUnit.SECONDS);
        assertNotNull("nothing received", o);
        return type.cast(o);
    }

    /**
     * Returns the val attribute of the first parameter whose name attribute matches, or null if
     * none does, so a missing argument fails the equality check instead of throwing.
     */
    private static String value(List<XmlNode> params, String name) {
        for (XmlNode p : params) {
            if (name.equals(p.attr("name"))) {
                return p.attr("val");
            }
        }
        return null;
    }

    @Test
    public void authenticatesOnlyWithTheRightKey() throws Exception {
        // A wrong key has to end in DravozoException and leave the client unauthenticated.
        try {
            client.authenticate("app-id", "wrong-key");
            fail("wrong key accepted");
        } catch (DravozoException expected) {
        }
        assertFalse(client.authenticated);

        client.authenticate("app-id", "app-key");
        assertTrue(client.authenticated);
    }

    @Test
    public void subscribedStationAndTrackReachTheListener() throws Exception {
        // The objects are put on the peer before subscribing, so the first push already carries
        // them.
        peer.setObject("Radio_Tuner", Arrays.asList(XmlNode.txt("Name", "Radio One"),
                XmlNode.abs("Frequency", 98500), XmlNode.enm("Band_Type", "FM")));
        peer.setObject("Media_Track", Arrays.asList(XmlNode.txt("Title", "First Song"),
                XmlNode.txt("Artist", "The Band"), XmlNode.abs("Length", 215)));
        client.authenticate("app-id", "app-key");

        client.subscribeRadioTuner();
        // Wraps the tuner's data object in a Radio_Station to read the band as an enumeration.
        // "FM" on the wire becomes F_M.
        Radio_Station station = new Radio_Station(next(Radio_Tuner.class).getDataObject());
        assertEquals(Radio_Station.Band_TypeEnumeration.F_M, station.getBandType());
        assertEquals("Radio One", station.getDataObject().findElement("Name").asString());
        assertEquals(Integer.valueOf(98500), station.getDataObject().findElement("Frequency").asInteger());

        client.subscribeMediaTrack();
        Media_Track track = next(Media_Track.class);
        assertTrue(track.hasTitle());
        assertEquals("First Song", track.dataObject.findElement("Title").asString());
        assertEquals("The Band", track.dataObject.findElement("Artist").asString());

        // a change on the head unit is pushed again
        peer.putElement("Media_Track", XmlNode.txt("Title", "Next Song"));
        assertEquals("Next Song", next(Media_Track.class).dataObject.findElement("Title").asString());
    }

    @Test
    public void callsReachThePeerWithTheirArgumentsAndResultsComeBack() throws Exception {
        client.authenticate("app-id", "app-key");
        client.subscribeRadioTuner();

        // Frequency 98500 and PI code 0xD3C2, then four nulls for the optional arguments, then
        // band, name and short name. Returns the request id.
        int tuneId = client.tuneStation(98500, 0xD3C2, null, null, null, null,
                SAIClient.Radio_TuneStationBandEnumeration.F_M, "Radio Two", "R2");
        // The tune result and the tuner push can come in either order, so both are taken and
        // searched.
        List<Object> got = Arrays.asList(received.poll(5, TimeUnit.SECONDS), received.poll(5, TimeUnit.SECONDS));
        List<XmlNode> sent = calls.lastCalls.get("Radio_TuneStation");
        assertEquals("Radio Two", value(sent, "Name"));
        assertEquals("FM", value(sent, "Band"));
        // Numbers are read through Double, which parses both "98500" and "98500.0", then cut to
        // int.
        assertEquals(98500, Double.valueOf(value(sent, "Frequency")).intValue());
        assertEquals(0xD3C2, Double.valueOf(value(sent, "PICode")).intValue());
        assertTrue(got.toString(), got.contains("Radio_TuneStation " + tuneId));
        // the peer tuned: the new station is pushed to the tuner subscription
        Radio_Tuner tuner = (Radio_Tuner) (got.get(0) instanceof Radio_Tuner ? got.get(0) : got.get(1));
        assertEquals("Radio Two", tuner.getDataObject().findElement("Name").asString());

        // Longitude comes first and latitude second, as the argument checks below show.
        int guidanceId = client.startGuidance(8.68, 50.11);
        assertEquals("Nav_StartGuidance SUCCESSFUL " + guidanceId, next(String.class));
        sent = calls.lastCalls.get("Nav_StartGuidance");
        assertEquals(50.11, Double.valueOf(value(sent, "Latitude")), 1e-9);
        assertEquals(8.68, Double.valueOf(value(sent, "Longitude")), 1e-9);

        // The peer now answers guidance with "not_navigable", which reaches the listener as
        // NOT_NAVIGABLE.
        calls.guidanceResult = "not_navigable";
        guidanceId = client.startGuidance(0.0, 0.0);
        assertEquals("Nav_StartGuidance NOT_NAVIGABLE " + guidanceId, next(String.class));
    }

    @Test
    public void aNewKeepAliveStartReplacesTheRunningTasks() throws Exception {
        // a connect starts the keep-alive from onCapabilities and from onConnected, and the vehicle
        // connection starts it once more
        client.configuration.secure = true;
        // With secure set, a heartbeat future is scheduled next to the keep-alive. The test reads
        // both.
        client.startKeepAlive();
        ScheduledFuture<?> keepAlive = client.keepAliveFuture;
        ScheduledFuture<?> heartbeat = client.heartbeatFuture;
        // A second start cancels both earlier futures and schedules a new keep-alive, so repeated
        // starts don't pile up tasks.
        client.startKeepAlive();
        assertTrue(keepAlive.isCancelled());
        assertTrue(heartbeat.isCancelled());
        assertFalse(client.keepAliveFuture.isCancelled());
    }

    @Test
    public void lostConnectionIsReportedAndTheClientReconnects() throws Exception {
        // Which side notices first decides whether the client reports a connection error or a
        // disconnect, so either one is accepted.
        peer.close();
        String lost = events.poll(5, TimeUnit.SECONDS);
        assertTrue(String.valueOf(lost), "connection error".equals(lost) || "disconnected".equals(lost));

        // the head unit comes back on the same address; the client retries it after 3 s
        peer = startPeer(port);
        String event;
        // Skips any other events, such as further errors while retrying, until "reconnected"
        // comes. Each wait is up to 15 s.
        do {
            event = events.poll(15, TimeUnit.SECONDS);
            assertNotNull("no reconnect", event);
        } while (!event.equals("reconnected"));
        assertNotNull("reconnect not timer based", client.reconnectTimer);
        // The new session needs its own authentication.
        client.authenticate("app-id", "app-key");
        assertTrue(client.authenticated);
    }

    @Test
    public void discoveredServiceOutsideTheTetheringNetworkIsIgnored() throws Exception {
        // without a URL the client discovers; it takes only a service inside the network of an
        // "rndis" (USB tethering) interface, which loopback is not
        SAIClient discovering = new SAIClient();
        discovering.onServiceFound(1, new ServiceDescription("socket://127.0.0.1:" + port, "sai", "SAI",
                "head unit", 1, 1, 0, null));
        assertNull(discovering.url);
        assertFalse(discovering.processor.connected);
        // Shuts down the extra client so it leaves nothing behind for the next test.
        discovering.shutdown();
    }
}
