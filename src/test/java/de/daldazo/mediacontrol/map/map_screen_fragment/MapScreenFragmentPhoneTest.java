/*
 * Drives the phone map page inside MainActivity under Robolectric, with HeadUnitConnection
 * supplying the car over "upnp". setUp waits for a first car position, posts sticky connection and
 * internet events, builds the activity, switches to the map page and waits until the fragment has
 * its map observer before taking its MapHelper and GoogleMap. Each test either pushes values
 * through headUnit.server and watches markers and camera, or calls the map's registered listeners
 * directly and checks the calls in headUnit.calls.lastCalls. The await helper alternates idling
 * the main looper with real sleeps, because answers come from other threads.
 */
package de.daldazo.mediacontrol.map.map_screen_fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.sun.net.httpserver.HttpServer;
import de.daldazo.mediacontrol.InternetChecker;
import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.MainActivityPresenterPhone;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.events.InternetConnectionStateEvent;
import de.daldazo.mediacontrol.map.wikipedia.WikipediaPoi;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import headunit.HeadUnit;
import headunit.protocol.XmlNode;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.HeadUnitConnection;

/**
 * The map page in the main screen, fed by the head-unit stand-in (stubs/headunit, car.json) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class MapScreenFragmentPhoneTest {

    private HeadUnitConnection car;
    private HeadUnit headUnit;
    private VehicleDataFacade facade;
    private MapScreenFragmentPhone fragment;
    private MapHelper helper;
    /**
     * Read from the helper so tests can fire the listeners the fragment registered on it.
     */
    private GoogleMap map;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        // connected and subscribed as the splash screen does it
        car = new HeadUnitConnection("upnp");
        headUnit = car.headUnit;
        facade = car.facade;
        // Blocks until the facade holds a position, so the map page starts with a car position
        // already known.
        await(() -> facade.positionData.position != null);

        // Posted sticky so that subscribers registering later, such as the activity built below,
        // still receive the current state.
        MhEventBus.eventBus.postSticky(new ConnectionStateEvent(car.state));
        Application app = RuntimeEnvironment.getApplication();
        // No ping to the internet: the checker counts as running and its answer is posted here.
        if (RseApplication.internetChecker != null) {
            RseApplication.internetChecker.stopChecking();
        }
        RseApplication.internetChecker = new InternetChecker(app);
        RseApplication.internetChecker.pingTimer = new Timer();
        MhEventBus.eventBus.postSticky(new InternetConnectionStateEvent(true));
        // Robolectric then refuses bindService for this service, so the activity runs without it.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, BelvaLinService.class));
        controller = Robolectric.buildActivity(MainActivity.class);
        // Set before setup so the activity is created in the application's orientation.
        controller.get().setRequestedOrientation(((RseApplication) app).getScreenOrientation());
        MainActivity activity = controller.setup().get();
        // the map is the main screen's third page
        activity.setSubscreen(2);
        fragment = ((MainActivityPresenterPhone) activity.presenter).fragmentAdapter.mapFragment;
        // mapObserver is set only once the map is ready, so helper and map are read after this
        // wait.
        await(() -> fragment.mapObserver != null);
        helper = (MapHelper) fragment.mapHelper;
        map = helper.map;
    }

    @After
    public void tearDown() throws Exception {
        // the presenter keeps its pages for a main screen that is not destroyed
        try {
            if (controller != null) {
                // Runs the lifecycle down in order. The finally block still clears the checker and
                // the sticky events if this or car.close throws, so the next test starts without
                // them.
                controller.pause().stop().destroy();
            }
            car.close();
        } finally {
            RseApplication.internetChecker.stopChecking();
            MhEventBus.eventBus.removeStickyEvent(ConnectionStateEvent.class);
            MhEventBus.eventBus.removeStickyEvent(InternetConnectionStateEvent.class);
        }
    }

    @Test
    public void theCarMarkerAndInFollowModeTheCameraFollowThePushedPositionAndHeading() throws Exception {
        // close in on the car's start, so the new position is out of view
        helper.moveCameraWithZoom(new LatLng(52.52, 13.405), 15f);
        // Pushes a new position and heading through the head unit's server, from where they reach
        // the facade.
        headUnit.server.setObject("Nav_GeoPosition", Arrays.asList(XmlNode.abs("Latitude", 48.1374), XmlNode.abs("Longitude", 11.5755)));
        headUnit.server.setObject("Nav_Heading", Collections.singletonList(XmlNode.abs("Heading", 180)));

        // Done when the marker sits at the new latitude, the camera has followed to the new
        // longitude and the facade reports a bearing of 180.
        await(() -> helper.carsorMarker != null && helper.carsorMarker.getPosition().latitude == 48.1374
                && map.getCameraPosition().target.longitude == 11.5755 && facade.positionData.bearing == 180f);
        assertTrue(helper.carsorMarker.isVisible());
        assertEquals(MapHelper.MapFollowMode.FOLLOW, helper.mapFollowMode);
        // After the 180 heading, the chosen icon resource name must begin with this prefix.
        assertTrue(RuntimeEnvironment.getApplication().getResources().getResourceEntryName(helper.carsorIconRes).startsWith("carsor_90_180"));
    }

    @Test
    public void aLongPressOpensThePlaceWindowWhoseNavigateStartsGuidanceInTheCar() throws Exception {
        // Calls the registered long-click listener directly, and the place marker appears later,
        // hence the wait.
        map.onMapLongClickListener.onMapLongClick(new LatLng(52.5163, 13.3777));
        await(() -> !helper.addressMarkerHelper.markers.isEmpty());
        Marker placeMarker = helper.addressMarkerHelper.markers.get(0);

        // A return of true means the listener consumed the click and opens the place window.
        assertTrue(map.onMarkerClickListener.onMarkerClick(placeMarker));
        View navigate = awaitView(R.id.NAVIGATION_LIST_FLYING_WINDOW_Default_BTN_SetAsDestination);
        assertTrue(navigate.isEnabled());
        navigate.performClick();

        // lastCalls is keyed by action name, so this waits for the head unit to have received the
        // start request.
        await(() -> headUnit.calls.lastCalls.containsKey("Nav_StartGuidance"));
        await(() -> helper.destinationMarker != null && helper.destinationMarker.isVisible()
                && helper.destinationMarker.getPosition().latitude == 52.5163);
    }

    @Test
    public void aGuidanceShowsItsDestinationAndWhatIsLeftAndStopGuidanceReachesTheCar() throws Exception {
        // The wait below needs a remaining route distance above 20000 before the marker and the
        // labels are checked.
        facade.setDestination(new LatLng(52.4, 13.06));
        await(() -> facade.routeData.remainingDistance > 20000);
        await(() -> helper.destinationMarker != null && helper.destinationMarker.isVisible());
        View root = fragment.getView();
        TextView distance = root.findViewById(R.id.txt_distanceToDestination);
        await(() -> distance.getText().length() > 0);
        assertFalse(((TextView) root.findViewById(R.id.txt_ETA)).getText().toString().isEmpty());

        assertTrue(map.onMarkerClickListener.onMarkerClick(helper.destinationMarker));
        // The same button id is used in the destination marker's window, where it cancels
        // guidance.
        View cancel = awaitView(R.id.NAVIGATION_LIST_FLYING_WINDOW_Default_BTN_SetAsDestination);
        assertTrue(cancel.isEnabled());
        cancel.performClick();

        await(() -> headUnit.calls.lastCalls.containsKey("Nav_StopGuidance"));
        await(() -> !helper.destinationMarker.isVisible());
    }

    @Test
    public void aPlaceMarkersInfoWindowOpensItsWikipediaDetailsAndTheArticle() throws Exception {
        // the summary service, played by a server on 127.0.0.1 that knows one article
        HttpServer wiki = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        wiki.createContext("/", exchange -> {
            byte[] body = ("{\"extract\":\"Ein Tor in Berlin.\",\"content_urls\":{\"desktop\":"
                    + "{\"page\":\"http://127.0.0.1/wiki/Brandenburger_Tor\"}}}").getBytes(StandardCharsets.UTF_8);
            // Any path ending in the article's title gets the JSON, and anything else gets 404
            // with -1, which means no body.
            int status = exchange.getRequestURI().getPath().endsWith("/Brandenburger_Tor") ? 200 : 404;
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        wiki.start();
        String serviceUrl = WikipediaPoi.serviceUrl;
        // WikipediaPoi fills %s with its language, so the context on "/" accepts whichever
        // language the page uses.
        WikipediaPoi.serviceUrl = "http://127.0.0.1:" + wiki.getAddress().getPort() + "/%s/";
        try {
            Address place = new Address(Locale.GERMANY);
            place.setFeatureName("Brandenburger Tor");
            place.setLatitude(52.5163);
            place.setLongitude(13.3777);
            helper.showSearchResults(Collections.singletonList(place), false);
            Marker marker = helper.searchResultMarkerHelper.markers.get(0);

            map.onInfoWindowClickListener.onInfoWindowClick(marker);
            TextView extract = (TextView) awaitView(R.id.flyingwindow_poi_extract);
            // contentEquals compares the CharSequence from getText without converting it first.
            await(() -> "Ein Tor in Berlin.".contentEquals(extract.getText()));

            fragment.getMapContainer().findViewById(R.id.flyingwindow_poi_link).performClick();
            // The link click started an activity, and Robolectric records its Intent for reading
            // here.
            Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, article.getAction());
            assertEquals("http://127.0.0.1/wiki/Brandenburger_Tor", article.getDataString());
        } finally {
            // Restored in finally because serviceUrl is static, and later tests would otherwise
            // reach a stopped server.
            WikipediaPoi.serviceUrl = serviceUrl;
            wiki.stop(0);
        }
    }

    private View awaitView(int id) throws InterruptedException {
        // Windows are added to the map container asynchronously, so the lookup is repeated until
        // the view exists.
        await(() -> fragment.getMapContainer().findViewById(id) != null);
        return fragment.getMapContainer().findViewById(id);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // up to 20 s: the head-unit stand-in answers from its own threads
        for (int i = 0; i < 1000; i++) {
            // Advances the main looper's clock by 20 ms and runs what is due, including tasks
            // posted from other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // A real pause lets the head-unit threads progress, and 1000 rounds give the 20 s
            // bound.
            Thread.sleep(20);
        }
        // One last check, so a timeout fails with "timed out" instead of passing silently.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
