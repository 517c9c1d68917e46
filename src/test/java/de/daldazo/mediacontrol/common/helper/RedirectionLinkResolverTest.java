/*
 * Checks RedirectionLinkResolver against a JDK HttpServer on the loopback address that answers
 * /short with a 302 and any other path with a 200, logging each request's method and path. The
 * tests show that one redirect yields its Location without a request to that target, that a 200
 * yields null, and that a non-HTTP URI is refused.
 */
package de.daldazo.mediacontrol.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The links' redirect server, played by a small HTTP server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class RedirectionLinkResolverTest {

    private HttpServer server;
    /**
     * Synchronized because the server's handler thread adds to it while the test thread reads it.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back later through getAddress().
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (exchange.getRequestURI().getPath().equals("/short")) {
                // The Location points back at this same server, so following it would show up as a
                // second entry in requests.
                exchange.getResponseHeaders().add("Location", "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/place/X/@52.52,13.40,15z");
                // A length of -1 sends the status with no body.
                exchange.sendResponseHeaders(302, -1);
            } else {
                exchange.sendResponseHeaders(200, -1);
            }
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Uri link(String path) {
        return Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path);
    }

    @Test
    public void returnsTheTargetOfOneRedirectWithoutFollowingIt() throws Exception {
        Uri target = RedirectionLinkResolver.resolve(link("/short"));

        assertEquals("/maps/place/X/@52.52,13.40,15z", target.getPath());
        // Exactly one HEAD request to /short shows the resolver neither used GET nor requested the
        // redirect target.
        assertEquals(Collections.singletonList("HEAD /short"), requests);
    }

    @Test
    public void aLinkThatIsNoRedirectResolvesToNull() throws Exception {
        // The server answers 200 for this path, which resolves to null as no redirect.
        assertNull(RedirectionLinkResolver.resolve(link("/maps/place/X")));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesSchemesOtherThanHttp() throws Exception {
        // A geo: URI has no HTTP scheme and is rejected with IllegalArgumentException.
        RedirectionLinkResolver.resolve(Uri.parse("geo:52.52,13.40"));
    }
}
