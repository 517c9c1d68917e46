package de.daldazo.mediacontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;

import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.daldazo.mediacontrol.mhservice.connection.ServiceBeaconListener;

import headunit.HeadUnit;

import testsupport.HeadUnitConnection;

import java.io.FileReader;
import java.io.Reader;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.Permission;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiManager;

/**
 * The splash screen as the user meets it. The real application, the app's
 * service hosted as the device hosts it, the activities run by Robolectric, and for the car the
 * head-unit stand-in (stubs/headunit, data car.json) on 127.0.0.1. The car's beacon comes to a port
 * of this test's own, so that no other head unit on this machine is heard.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashscreenActivityTest {

    static {
        try (DatagramSocket free = new DatagramSocket(0)) {
            System.setProperty("mediacontrol.beacon.port", String.valueOf(free.getLocalPort()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);
    private ServiceController<BelvaLinService> service;
    private HeadUnit headUnit;
    private Thread.UncaughtExceptionHandler crashHandler;

    @Before
    public void hostTheService() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        RseApplication.driverDistractionConfirmed = false;
        service = Robolectric.buildService(BelvaLinService.class).create();
        service.get().belvaLin.upnp.interfaceFilter = SplashscreenActivityTest::isLoopback;
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BelvaLinService.class),
                service.get().onBind(new Intent(app, BelvaLinService.class)));
    }

    @After
    public void stopAll() throws Exception {
        if (headUnit != null) {
            headUnit.close();
        }
        VehicleDataFacade.getInstance().vehicleConnection.disconnect();
        HeadUnitConnection.stopService(service);
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        VehicleDataFacade.instance = null;
    }

    /** Residence country, new terms, new privacy policy and driver distraction, each answered, then the connection. */
    @Test
    public void firstRunPopupsAnsweredInOrderLeadToTheConnection() throws Exception {
        preferences.edit().putBoolean("KEY_FIRST_APP_LAUNCH_WIKI_REMOVED", false)
                .putBoolean("KEY_HAS_NEW_TERMS_OF_USE", true).putBoolean("KEY_HAS_NEW_PRIVACY_POLICE", true).commit();
        SplashscreenActivity splash = launch(SplashscreenActivity.class, null);

        assertEquals(splash.getString(R.string.DIALOG_Default_Language_Selection), answer(splash, R.id.popup_ok));
        assertEquals(splash.getString(R.string.DIALOG_Default_Info_TermsOfUse, splash.getString(R.string.DIALOG_Default_Link_TermsOfUse)),
                answer(splash, R.id.popup_abort)); // Accept
        assertEquals(splash.getString(R.string.DIALOG_Default_Info_PrivacyPolicy, splash.getString(R.string.DIALOG_Default_Link_PrivacyPolicy)),
                answer(splash, R.id.popup_abort)); // Accept
        assertEquals(splash.getString(R.string.MESSAGE_Info_PopUp_AgreementDisclaimer), answer(splash, R.id.popup_ok));

        assertFalse(preferences.getString("KEY_OF_RESIDENCE_COUNTRY", "").isEmpty());
        assertFalse(preferences.getBoolean("KEY_HAS_NEW_TERMS_OF_USE", true) || preferences.getBoolean("KEY_HAS_NEW_PRIVACY_POLICE", true));
        assertTrue(RseApplication.driverDistractionConfirmed);
        assertFalse(splash.presenter.reconnecting);
        // the connection step: the extension provider looked up, the car awaited
        await(() -> splash.presenter.carInfoReady);
        assertEquals(View.VISIBLE, splash.loadingAnimation.getVisibility());
    }

    /** Declining the terms of use closes the app: its close broadcast ends the splash and stops the app's service. */
    @Test
    public void decliningTheTermsClosesTheApp() {
        preferences.edit().putString("KEY_OF_RESIDENCE_COUNTRY", "SETTINGS_RESIDENCE_COUNTRY_GERMANY").commit();
        SplashscreenActivity splash = launch(SplashscreenActivity.class, null);
        answer(splash, R.id.popup_abort); // Decline

        assertEquals("com.talronor.mobile.mediacontrol.action.CLOSE_VW", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertTrue(splash.isFinishing());
        assertTrue(splash.finishRequested);
        assertEquals(BelvaLinService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** When no car answers, the splash offers offline mode, which opens the main screen without a car. */
    @Test
    public void offlineModeOpensTheMainScreenWithoutACar() {
        SplashscreenActivity splash = launch(SplashscreenActivity.class, answeredBefore());
        shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, splash.buttonOfflineMode.getVisibility());
        splash.buttonOfflineMode.performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(MhEventBus.eventBus.getStickyEvent(ConnectionStateEvent.class).connectionState.online);
    }

    /**
     * With the car's Wi-Fi up, the splash hears the car's beacon, asks the car's UPnP renderer
     * whether it sees this device, connects without asking for the accepted terms again, checks its vendor id and opens the main screen; when the car goes away, the main screen returns to the splash, which
     * says the connection was lost.
     */
    @Test
    public void connectedToTheCarTheSplashOpensTheMainScreenAndALostCarBringsItBack() throws Exception {
        SplashscreenActivity connecting = launch(SplashscreenActivity.class, answeredBefore());
        connect(carJson(), () -> true);
        Intent next = awaitStarted(MainActivity.class);
        // the terms, accepted before, are not asked again on the way
        assertFalse(showing(connecting, connecting.getString(R.string.DIALOG_Default_Info_TermsOfUse,
                connecting.getString(R.string.DIALOG_Default_Link_TermsOfUse))));
        assertTrue(MhEventBus.eventBus.getStickyEvent(ConnectionStateEvent.class).connectionState.online);

        MainActivity main = launch(MainActivity.class, next);
        headUnit.close();
        headUnit = null;
        Intent back = awaitStarted(SplashscreenActivity.class);
        assertTrue(main.isFinishing());
        SplashscreenActivity splash = launch(SplashscreenActivity.class, back);
        assertTrue(showing(splash, R.string.MESSAGE_Info_PopUp_ConnectionLost));
    }

    /** A car whose software needs a newer app asks for the update and, though its UPnP renderer shows up, does not connect. */
    @Test
    public void aCarThatNeedsANewerAppHoldsAtTheUpdatePrompt() throws Exception {
        JsonObject car = carJson();
        car.getAsJsonObject("beacon").addProperty("version", "6.0");
        SplashscreenActivity splash = launch(SplashscreenActivity.class, answeredBefore());
        connect(car, () -> showing(splash, R.string.MESSAGE_Info_PopUp_AppUpdateRequest) && splash.presenter.mibDevice != null);
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showing(splash, R.string.MESSAGE_Info_PopUp_AppUpdateRequest));
        assertTrue(VehicleDataFacade.getInstance().vehicleConnection.isDisconnected());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A car of another vendor is refused with the wrong-vendor popup, whose one button goes offline. */
    @Test
    public void aCarOfAnotherVendorShowsTheWrongVendorPopup() throws Exception {
        JsonObject car = car();
        car.getAsJsonObject("objects").getAsJsonObject("Car_vehicleInformation").addProperty("Type", "99-4-8-2");
        SplashscreenActivity splash = launch(SplashscreenActivity.class, answeredBefore());
        connect(car, () -> showing(splash, R.string.MESSAGE_Info_PopUp_WrongVendor));
        assertNull(shadowOf(app).getNextStartedActivity());
        // its one button goes offline
        answer(splash, R.id.popup_ok);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A car that refuses the app with the licence answer brings the no-licence popup. */
    @Test
    public void aLicenceRefusalShowsTheNoLicencePopup() throws Exception {
        JsonObject car = car();
        car.getAsJsonObject("auth").addProperty("appKey", "the key of another app");
        car.getAsJsonObject("auth").addProperty("refusal", "licence");
        SplashscreenActivity splash = launch(SplashscreenActivity.class, answeredBefore());
        connect(car, () -> showing(splash, R.string.MESSAGE_Info_PopUp_NoMediaControlLicense));
        assertFalse(VehicleDataFacade.getInstance().isConnected());
    }

    /** Reconnect with the phone's own hotspot on marks the next start to skip the driver-distraction popup and restarts the app. */
    @Test
    @Config(shadows = HotspotOn.class)
    public void reconnectWithTheHotspotOnRestartsTheApp() {
        SplashscreenActivity splash = launch(SplashscreenActivity.class, answeredBefore());
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() { // the app then ends its process: refused here so the test runs on
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            splash.buttonReconnect.performClick();
            fail();
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(preferences.getBoolean("KEY_DISABLE_DRIVER_DISTRACTION_POPUP", false));
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstLaunchActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }

    /** The phone's hotspot on: the hidden getWifiApState() answers WIFI_AP_STATE_ENABLED (13). */
    @Implements(WifiManager.class)
    public static class HotspotOn extends ShadowWifiManager {
        @Implementation
        public int getWifiApState() {
            return 13;
        }
    }

    /** The first-run popups answered on an earlier start: the splash goes straight to the connection. */
    private Intent answeredBefore() {
        preferences.edit().putString("KEY_OF_RESIDENCE_COUNTRY", "SETTINGS_RESIDENCE_COUNTRY_GERMANY")
                .putBoolean("KEY_FIRST_APP_LAUNCH_WIKI_REMOVED", false).commit();
        RseApplication.driverDistractionConfirmed = true;
        return new Intent(app, SplashscreenActivity.class);
    }

    /** car.json as it is: software 5.0, whose UPnP renderer the splash first asks whether it sees this device. */
    private static JsonObject carJson() throws Exception {
        try (Reader in = new FileReader("stubs/headunit/car.json")) {
            return new JsonParser().parse(in).getAsJsonObject();
        }
    }

    /** car.json as a head unit that announces software 4.1 (no device query) and no UPnP device. */
    private static JsonObject car() throws Exception {
        JsonObject car = carJson();
        car.getAsJsonObject("beacon").addProperty("version", "4.1");
        car.remove("upnp");
        return car;
    }

    /** The car starts and the phone joins its Wi-Fi (127.0.0.1, as the device reports it), until the splash has done. */
    private void connect(JsonObject car, BooleanSupplier done) throws Exception {
        headUnit = new HeadUnit(car, 0, ServiceBeaconListener.BEACON_PORT);
        HeadUnitConnection.noInternetPing();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network wifi = ShadowNetwork.newInstance(100);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).addNetwork(wifi, info);
        LinkProperties link = new LinkProperties();
        link.addLinkAddress(new LinkAddress(InetAddress.getLoopbackAddress(), 8));
        shadowOf(connectivity).setLinkProperties(wifi, link);
        // the media hub's receiver finds the Wi-Fi interface's address (wlan0 on the device) and reports it
        WifiBroadcastReceiver receiver = service.get().belvaLin.wifiBroadcastReceiver;
        synchronized (receiver) {
            receiver.initialized = true;
            receiver.lastIpAddress = "127.0.0.1";
            receiver.activeNetworkInfo = info;
            receiver.notifyConnected();
        }
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(wifi);
        }
        await(done);
    }

    /** The next activity of that type started (by the app or by an activity). */
    private Intent awaitStarted(Class<? extends Activity> type) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null && started[0].getComponent().getClassName().equals(type.getName()));
        return started[0];
    }

    /** Robolectric forgets the requested orientation on recreate, so it is set up front as the device keeps it. */
    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.get().setRequestedOrientation(((IRseApplication) RuntimeEnvironment.getApplication()).getScreenOrientation());
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the button of the popup showing now and tells what it said. */
    private static String answer(RseMagicBaseActivity activity, int button) {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow shown = null;
        for (Pair<PopupWindow, View> popup : activity.popupHelper.shownPopups) {
            if (popup.first.isShowing()) {
                shown = popup.first;
            }
        }
        String text = ((TextView) shown.getContentView().findViewById(R.id.tv_popup)).getText().toString();
        shown.getContentView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return text;
    }

    private static boolean showing(RseMagicBaseActivity activity, int message) {
        return showing(activity, activity.getString(message));
    }

    private static boolean showing(RseMagicBaseActivity activity, String message) {
        for (Pair<PopupWindow, View> popup : activity.popupHelper.shownPopups) {
            if (popup.first.isShowing() && message.contentEquals(
                    ((TextView) popup.first.getContentView().findViewById(R.id.tv_popup)).getText())) {
                return true;
            }
        }
        return false;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        fail("not in 15 s");
    }

    private static boolean isLoopback(NetworkInterface networkInterface) {
        try {
            return networkInterface.isLoopback();
        } catch (Exception e) {
            return false;
        }
    }
}
