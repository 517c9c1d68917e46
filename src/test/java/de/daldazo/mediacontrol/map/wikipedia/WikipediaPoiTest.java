/*
 * Runs WikipediaPoi's detail query task against an HttpServer started on the loopback address for
 * each test, with WikipediaPoi.serviceUrl pointed at it and restored afterwards. query hands over
 * a listener that collects either the loaded Poi or the string "failed", then waits for the first
 * result. A known title must yield an extract, a thumbnail and an article address, and any other
 * title must report failure.
 */
package de.daldazo.mediacontrol.map.wikipedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.sun.net.httpserver.HttpServer;

import de.daldazo.mediacontrol.map.Poi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The point-of-interest details come from the page summary service, played by a small HTTP server
 * on 127.0.0.1 that knows one article.
 */
@RunWith(RobolectricTestRunner.class)
public class WikipediaPoiTest {

    private HttpServer server;
    /**
     * Captured when the test instance is built, before startServer changes the static field, so
     * stopServer can put it back.
     */
    private final String defaultServiceUrl = WikipediaPoi.serviceUrl;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/de/", exchange -> {
            // getPath is decoded, so "Brandenburger Tor" matches here only if the task sends the
            // space as an underscore under the "de" language.
            if (exchange.getRequestURI().getPath().equals("/de/Brandenburger_Tor")) {
                byte[] body = ("{\"title\":\"Brandenburger Tor\",\"extract\":\"Ein Tor in Berlin.\","
                        + "\"thumbnail\":{\"source\":\"http://127.0.0.1/tor.jpg\"},"
                        + "\"content_urls\":{\"desktop\":{\"page\":\"http://127.0.0.1/wiki/Brandenburger_Tor\"}}}")
                        .getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                // A length of -1 tells HttpServer there is no response body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        // The task fills %s with its language, so requests arrive under /de/.
        WikipediaPoi.serviceUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/%s/";
    }

    @After
    public void stopServer() {
        server.stop(0);
        WikipediaPoi.serviceUrl = defaultServiceUrl;
    }

    private void query(String title) throws Exception {
        WikipediaPoi wikiPoi = new WikipediaPoi();
        wikiPoi.listener = new WikipediaPoi.PoiDetailsListener() {
            @Override
            public void onDetailsLoaded(Poi poi) {
                results.add(poi);
            }

            @Override
            public void onDetailsFailed() {
                results.add("failed");
            }
        };
        // WikiDetailsQueryTask is an inner class, so it is created on wikiPoi, whose listener
        // receives the result.
        wikiPoi.new WikiDetailsQueryTask("de").execute(new Poi(title, new LatLng(52.5163, 13.3777), null));
        // Up to 250 rounds of 20 ms, about 5 s, and idling the main looper runs the listener
        // callbacks posted there.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsExtractThumbnailAndArticleAddress() throws Exception {
        query("Brandenburger Tor");

        Poi poi = (Poi) results.get(0);
        assertEquals("Ein Tor in Berlin.", poi.getExtract());
        assertEquals("http://127.0.0.1/tor.jpg", poi.getThumbnailUrl());
        assertEquals("http://127.0.0.1/wiki/Brandenburger_Tor", poi.getFullUrl());
        // getUrl gives the same article address as getFullUrl.
        assertEquals(poi.getFullUrl(), poi.getUrl());
    }

    @Test
    public void anUnknownPlaceReportsFailedDetails() throws Exception {
        query("Nirgendwo");

        assertEquals("failed", results.get(0));
    }
}
