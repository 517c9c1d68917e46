/*
 * Runs client sessions against a ProtocolServer peer on a free loopback port. The peer has
 * credentials, one object, "Radio_Station", and one function, "Radio_Tune", which renames the
 * station and answers Done. Before each test a DravozoClientAsync connects, records the
 * capabilities and status it reports, and returns from start() after the handshake. The tests then
 * run commands through client.processor and poll two queues with timeouts: data objects in one,
 * status and error text in the other. The last test needs no session; it writes request XML into a
 * byte stream.
 */
package de.dravozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.dravozo.command.AuthCommand;
import de.dravozo.command.CapabilitiesCommand;
import de.dravozo.command.InterfaceCommand;
import de.dravozo.command.UnsubscribeCommand;
import de.dravozo.transport.impl.TransportConnectionStream;
import de.dravozo.xml.XMLWriter;

import headunit.protocol.ProtocolServer;
import headunit.protocol.XmlNode;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A client session against the head unit's protocol peer on 127.0.0.1. */
public class DravozoClientTest {

    private ProtocolServer peer;
    private DravozoClientAsync client;
    /**
     * Receives every DataObject from both the subscription listener and the global listeners.
     */
    private final BlockingQueue<DataObject> received = new LinkedBlockingQueue<>();
    /**
     * Status changes and errors are stored as text, so a test can assert the exact next entry.
     */
    private final BlockingQueue<String> events = new LinkedBlockingQueue<>();
    /**
     * Set by onCapabilities during start(), before any test body runs.
     */
    private Capabilities capabilities;

    private final DataListener dataListener = new DataListener() {
        @Override
        public void onData(DataObject dataObj) {
            received.add(dataObj);
        }

        @Override
        public void onError(Exception exception) {
            events.add("error " + exception);
        }
    };

    @Before
    public void startPeerAndConnect() throws Exception {
        // "SAI" is the service name the capability checks expect.
        peer = new ProtocolServer("SAI", "head unit");
        peer.setCredentials("app-id", "app-key");
        // Port 0 lets the peer bind a free port; the number it returns goes into the client URL.
        int port = peer.start(0);
        peer.setObject("Radio_Station", Collections.singletonList(XmlNode.txt("Name", "Radio One")));
        // Reads the val attribute of the first parameter and stores a new station name; for "98.5"
        // the station becomes "Tuned 98.5" and the call answers Done true.
        peer.setFunction("Radio_Tune", (server, url, params) -> {
            String frequency = params.get(0).attr("val");
            server.putElement("Radio_Station", XmlNode.txt("Name", "Tuned " + frequency));
            return Collections.singletonList(XmlNode.act("Done", true));
        });

        client = new DravozoClientAsync("socket://127.0.0.1:" + port);
        client.addConnectionListener(new ConnectionAdapter() {
            @Override
            public void onCapabilities(Capabilities caps) {
                capabilities = caps;
            }

            @Override
            public void onStatus(boolean isConnected, String executingUrl) {
                events.add("status " + isConnected);
            }
        });
        // start() returns after <Init/> and the Protocol handshake
        client.start();
    }

    @After
    public void stop() throws Exception {
        // Closes the client before the peer; the first test has already shut the client down
        // itself.
        client.shutdown();
        peer.close();
    }

    /**
     * Returns the executed command so callers can read the hashAlgorithm the peer chose. A
     * rejected key surfaces as a DravozoException, as the wrong-key test shows.
     */
    private AuthCommand authenticate(String user, String password) throws Exception {
        AuthCommand auth = new AuthCommand();
        auth.user = user;
        auth.password = password;
        auth.configured = true;
        auth.execute(client.processor);
        return auth;
    }

    @Test
    public void sessionAuthenticatesSubscribesCallsAndSaysBye() throws Exception {
        // Capabilities reported during the handshake; the CapabilitiesCommand below must return
        // the same service and auth support.
        assertNotNull(capabilities);
        assertEquals("SAI", capabilities.service);
        assertTrue(capabilities.findVersion(1).authSupported);

        CapabilitiesCommand caps = new CapabilitiesCommand();
        caps.configured = true;
        caps.execute(client.processor);
        assertEquals("SAI", caps.capabilities.service);
        assertTrue(caps.capabilities.findVersion(1).authSupported);

        // the peer chose SHA-256 for the challenge
        assertEquals(2, authenticate("app-id", "app-key").hashAlgorithm);
        client.keepAlive();

        // The subscriber first receives the object's current content, "Radio One".
        client.subscribe("Radio_Station", 0, dataListener, true);
        DataObject first = received.poll(5, TimeUnit.SECONDS);
        assertEquals("Radio One", first.findElement("Name").asString());

        // the call result arrives at the global listeners, the changed object at the subscriber
        client.processor.dataListeners.add(dataListener);
        DataObject parameters = new DataObject("Radio_Tune");
        parameters.putElement(new DataElement("Frequency", "98.5", 8));
        client.callFunction("Radio_Tune", parameters);
        Map<String, DataObject> byUrl = new HashMap<>();
        for (int i = 0; i < 2; i++) {
            DataObject d = received.poll(5, TimeUnit.SECONDS);
            assertNotNull(d);
            byUrl.put(d.getUrl(), d);
        }
        assertEquals(Boolean.TRUE, byUrl.get("Radio_Tune").findElement("Done").asBoolean());
        assertEquals("Tuned 98.5", byUrl.get("Radio_Station").findElement("Name").asString());

        // After shutdown, the next status entry must say disconnected.
        client.shutdown();
        // <Bye/> was answered: the processor reports the closed session
        assertEquals("status false", events.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void authenticationChecksTheDigestOfEitherHash() throws Exception {
        // An md5 challenge gives hashAlgorithm 1, where sha256 gave 2 in the first test.
        peer.setChallengeHash("md5");
        assertEquals(1, authenticate("app-id", "app-key").hashAlgorithm);

        peer.setChallengeHash("sha256");
        // A wrong key must fail with AUTHENTICATIONFAILED while the processor stays connected.
        try {
            authenticate("app-id", "wrong-key");
            fail();
        } catch (DravozoException e) {
            assertEquals(DravozoException.AUTHENTICATIONFAILED, e.errorCode);
        }
        assertFalse(client.processor.disconnected);
    }

    @Test
    public void md5AuthenticationSucceedsWithANonAsciiPassword() throws Exception {
        // The password contains the non-ASCII character U+00E4, so the digest depends on how that
        // character is encoded on both sides.
        peer.setCredentials("app-id", "p\u00e4sswort");
        peer.setChallengeHash("md5");
        assertEquals(1, authenticate("app-id", "p\u00e4sswort").hashAlgorithm);
    }

    /** An interface request and an unsubscribe name the url they are for. */
    @Test
    public void interfaceAndUnsubscribeRequestsNameTheirUrl() throws Exception {
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // No connection is involved: the writer's output lands in the byte buffer.
        XMLWriter writer = new XMLWriter(new TransportConnectionStream(null, sent), 1);
        InterfaceCommand request = new InterfaceCommand();
        request.url = "Car_Speed";
        request.writeXml(writer);
        UnsubscribeCommand unsubscribe = new UnsubscribeCommand();
        unsubscribe.url = "Car_Speed";
        unsubscribe.writeXml(writer);
        writer.flush();
        // Decoded as UTF-8; the check only looks for each element with its url attribute.
        String xml = sent.toString("UTF-8");
        assertTrue(xml, xml.contains("<Interface url=\"Car_Speed\"") && xml.contains("<Unsubscribe url=\"Car_Speed\""));
    }
}
