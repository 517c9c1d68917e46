/*
 * Drives the map intent activities end to end under Robolectric. Each test builds
 * MapGeoIntentActivity or MapHttpIntentActivity with a VIEW intent and uses nextStarted to wait
 * until the splash screen is started. It then checks the imported marker held in RseApplication's
 * static fields. mainScreenPopup starts MainActivity in a prepared state to read the popup that
 * the marker produces. The marker and the internet checker are static and outlive a test, so
 * tearDown clears them after each one and also stops the local redirect server when one was
 * started.
 */
package de.daldazo.mediacontrol.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.InternetChecker;
import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Timer;

/**
 * Opening a geo: URI or a shared map link: the position becomes the imported marker and the app
 * opens at its splash screen; the main screen then shows the imported-marker popup. The links' redirect server is a small HTTP server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class MapIntentActivitiesTest {

    /**
     * Set only by the short-link test and left null otherwise, which is why tearDown checks for
     * null.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Without this, the next test would start with the previous test's marker still flagged as
        // imported.
        RseApplication.clearImportedMarker();
        if (RseApplication.internetChecker != null) {
            RseApplication.internetChecker.stopChecking();
        }
        if (server != null) {
            // A delay of zero stops the server at once and frees its port.
            server.stop(0);
        }
    }

    private static Intent view(String link) {
        // A null link yields a VIEW intent with no data at all, which is the input of the no-data
        // test.
        return new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link));
    }

    /** The redirect lookup runs in the background; waits until the activity started the next one. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Polls up to 250 rounds with a 20 ms sleep each, about five seconds in all. Every round
        // idles the main looper so that results posted from the background are delivered. It
        // returns null on timeout, and assertSplash then fails on that null.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void assertSplash(Intent next) {
        assertNotNull(next);
        // Fails both when nothing was started and when the started activity is not the splash
        // screen.
        assertEquals(SplashscreenActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void assertMarker(double lat, double lon) {
        assertTrue(RseApplication.hasImportedMarker);
        // Compared with a tolerance of 1e-9, so parsed doubles such as 52.5163 match their literal
        // values.
        assertEquals(lat, RseApplication.importedMarker.address.getLatitude(), 1e-9);
        assertEquals(lon, RseApplication.importedMarker.address.getLongitude(), 1e-9);
    }

    /** The main screen, brought up after the splash screen, shows the imported marker's popup. */
    private static View mainScreenPopup() {
        // Posted sticky so that a subscriber registering afterwards still receives this
        // disconnected state.
        MhEventBus.eventBus.postSticky(new ConnectionStateEvent(new BelvaLinConnectionState(false, BelvaLinFeaturesMatrix.MIB_STD_LE41)));
        Application app = RuntimeEnvironment.getApplication();
        // No ping to the internet: the checker counts as running.
        if (RseApplication.internetChecker != null) {
            RseApplication.internetChecker.stopChecking();
        }
        // tearDown also stops this replacement checker, because it sits in the same static field.
        RseApplication.internetChecker = new InternetChecker(app);
        RseApplication.internetChecker.pingTimer = new Timer();
        // The main screen comes up before its service is bound.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, BelvaLinService.class));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The orientation the activity asks for up front; Robolectric does not keep it across recreate().
        controller.get().setRequestedOrientation(((RseApplication) app).getScreenOrientation());
        // setup() takes the activity through create, start and resume; idling the looper
        // afterwards lets posted work run, including showing the popup.
        MainActivity main = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one popup must be showing, and it is taken as the imported marker's popup.
        assertEquals(1, main.popupHelper.shownPopups.size());
        Pair<PopupWindow, View> popup = main.popupHelper.shownPopups.iterator().next();
        assertTrue(popup.first.isShowing());
        return popup.first.getContentView();
    }

    @Test
    public void aGeoUriImportsItsPosition() throws Exception {
        // The geo URI gives latitude and longitude before the query part; 52.5163 and 13.3777 are
        // expected back unchanged as the marker.
        Activity activity = Robolectric.buildActivity(MapGeoIntentActivity.class, view("geo:52.5163,13.3777?q=Pariser+Platz")).create().get();

        assertSplash(nextStarted(activity));
        assertMarker(52.5163, 13.3777);
        // The popup for a valid marker has a show-in-map button.
        assertNotNull(mainScreenPopup().findViewById(R.id.popup_show_in_map));
    }

    @Test
    public void aMapsLinkImportsItsPosition() throws Exception {
        // The position is in the q parameter after loc:, with a plus between latitude and
        // longitude; the zoom parameter plays no part in the checks.
        Activity activity = Robolectric.buildActivity(MapHttpIntentActivity.class, view("https://maps.google.com/maps?q=loc:52.5163+13.3777&z=14")).create().get();

        assertSplash(nextStarted(activity));
        assertMarker(52.5163, 13.3777);
    }

    @Test
    public void aShortLinkIsResolvedThroughItsRedirectServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back with
        // getAddress().getPort() to build the link.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/s", exchange -> {
            exchange.getResponseHeaders().add("Location", "https://www.google.com/maps/place/Pariser+Platz/@52.5163,13.3777,17z");
            // A 302 with a response length of -1 sends a redirect with no body; the expected
            // position appears only in the @52.5163,13.3777 part of the Location URL.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();

        // The short link itself has no coordinates, so a matching marker shows that the redirect
        // was followed and its target was parsed.
        Activity activity = Robolectric.buildActivity(MapHttpIntentActivity.class, view("http://127.0.0.1:" + server.getAddress().getPort() + "/s")).create().get();

        assertSplash(nextStarted(activity));
        assertMarker(52.5163, 13.3777);
    }

    @Test
    public void aPlaceLinkWithoutPositionImportsAnInvalidMarker() throws Exception {
        // The main screen then shows the "marker invalid" popup.
        Activity activity = Robolectric.buildActivity(MapHttpIntentActivity.class, view("https://www.google.com/maps/place/Pariser+Platz")).create().get();

        assertSplash(nextStarted(activity));
        // A set flag with a null marker is the state for an import whose position could not be
        // read.
        assertTrue(RseApplication.hasImportedMarker);
        assertNull(RseApplication.importedMarker);
        View popup = mainScreenPopup();
        assertEquals(RuntimeEnvironment.getApplication().getText(R.string.MESSAGE_Info_PopUp_ImportedMarkerInvalid).toString(),
                ((TextView) popup.findViewById(R.id.tv_popup)).getText().toString());
        // its one button drops the marker, so the popup does not come back on the next screen
        popup.findViewById(R.id.popup_ok).performClick();
        assertFalse(RseApplication.hasImportedMarker);
    }

    @Test
    public void aLinkWithoutDataOnlyOpensTheSplashScreen() throws Exception {
        Activity activity = Robolectric.buildActivity(MapHttpIntentActivity.class, view(null)).create().get();

        assertSplash(nextStarted(activity));
        // With no data, nothing is imported, yet the splash screen still opens.
        assertFalse(RseApplication.hasImportedMarker);
    }
}
