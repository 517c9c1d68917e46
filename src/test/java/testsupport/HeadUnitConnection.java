package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.InternetChecker;
import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection;
import de.daldazo.mediacontrol.common.vehicledata.ConnectRunnable;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.events.ConnectionStateEvent;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

import extension.ExtensionContentProvider;

import headunit.HeadUnit;

import java.io.FileReader;
import java.io.Reader;
import java.net.DatagramSocket;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import vehicledata.tasks.ClientStartTask;
import vehicledata.tasks.FeatureInitTask;

/**
 * The app connected to the head-unit stand-in (stubs/headunit) on 127.0.0.1 as the splash screen connects it
 * (ConnectRunnable, the media player's connection state, ClientStartTask, FeatureInitTask), beacon to a free
 * port of its own.
 */
public final class HeadUnitConnection {

    public final HeadUnit headUnit;
    public final VehicleDataFacade facade;
    private ServiceController<BelvaLinService> service;
    private ActivityController<MainActivity> screen;
    /** The connection state the features were initialised with (as ConnectionStateEvent carries it). */
    public final BelvaLinConnectionState state = new BelvaLinConnectionState(true, BelvaLinFeaturesMatrix.MIB_STD);

    /** Vehicle data reaches the UI thread by a plain post to the main looper, not by the app's runner. */
    public static void postToMainLooper() {
        RseApplication.appContext = RuntimeEnvironment.getApplication();
        RseApplication.uiThreadRunner = new Handler(Looper.getMainLooper())::post;
    }

    /** No ping to the internet while the car is connected: the app's one internet checker counts as running. */
    public static void noInternetPing() {
        synchronized (RseApplication.class) {
            if (RseApplication.internetChecker == null) {
                RseApplication.internetChecker = new InternetChecker(RuntimeEnvironment.getApplication());
            }
        }
        synchronized (RseApplication.internetChecker) {
            RseApplication.internetChecker.pingTimer = new Timer(true);
        }
    }

    /** stubs/headunit/car.json without the given keys (e.g. "upnp": no UPnP device). */
    public static JsonObject car(String... removedKeys) throws Exception {
        try (Reader in = new FileReader("stubs/headunit/car.json")) {
            JsonObject data = new JsonParser().parse(in).getAsJsonObject();
            for (String key : removedKeys) {
                data.remove(key);
            }
            return data;
        }
    }

    public HeadUnitConnection(String... removedKeys) throws Exception {
        this(car(removedKeys));
    }

    public HeadUnitConnection(JsonObject data) throws Exception {
        int beaconPort;
        try (DatagramSocket free = new DatagramSocket(0)) {
            beaconPort = free.getLocalPort();
        }
        headUnit = new HeadUnit(data, 0, beaconPort);
        noInternetPing();
        facade = VehicleDataFacade.getInstance();
        VehicleConnection connection = facade.vehicleConnection;
        try {
            connection.setConnectionState(VehicleConnection.ConnectionState.CONNECTING);
            new ConnectRunnable(connection, headUnit.address).run();
            // A keep-alive check that runs a few ms late on a busy machine misses the keep-alive before it, and
            // with the app's pollInterval 0 that one miss drops the session (the reconnect comes back without
            // its authentication); the tests allow one late check, a silent head unit still drops it at the second.
            connection.saiConfiguration.pollInterval = 2;
            await(connection::isConnected);
            // as SplashscreenPresenter.completeConnection hands it to the media player
            facade.mediaPlayerFacade.connectionState = state;
            new ClientStartTask(facade.vehicleClient).run();
            new FeatureInitTask(facade, state).run();
        } catch (Exception | AssertionError e) {
            // no test holds this yet to close it, and its beacon would reach the next tests
            headUnit.close();
            throw e;
        }
    }

    /**
     * The main screen on this car, with the media hub service bound as the app binds it and the extension program's
     * provider (station logos) present, as MainActivityTest starts it.
     */
    public MainActivity mainScreen() {
        // the app's own runner (inline on the main thread): the screen's pages come and go with the media state
        RseApplication.uiThreadRunner = (RseApplication) RuntimeEnvironment.getApplication();
        // the application keeps the screen's presenter, UI parts and browser in static fields: a fresh set per screen
        RseApplication.mainPresenter = null;
        RseApplication.uiParts = null;
        RseApplication.browserController = null;
        MhEventBus.eventBus.postSticky(new ConnectionStateEvent(state));
        Robolectric.setupContentProvider(ExtensionContentProvider.class, ExtensionContentProvider.AUTHORITY);
        service = boundService();
        screen = Robolectric.buildActivity(MainActivity.class);
        screen.get().setRequestedOrientation(((IRseApplication) RuntimeEnvironment.getApplication()).getScreenOrientation());
        return screen.setup().get();
    }

    /**
     * Closes the main screen if started (before the car, as losing the car leaves it for the splash), disconnects,
     * stops the head unit and drops the facade; the service's stop thread is waited for, not left to the next test.
     */
    public void close() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        try {
            facade.vehicleConnection.disconnect();
            await(facade.vehicleConnection::isDisconnected);
        } finally {
            headUnit.close();
            VehicleDataFacade.instance = null;
            // the playlist screen's model holds the facade it was built with
            RseApplication.playlistPresenter = null;
            RseApplication.playlistModel = null;
        }
        if (service != null) {
            stopService(service);
        }
    }

    /** The media hub service, created and bound as the app binds it. */
    public static ServiceController<BelvaLinService> boundService() {
        ServiceController<BelvaLinService> service = Robolectric.buildService(BelvaLinService.class).create();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BelvaLinService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), BelvaLinService.class), service.get().onBind(intent));
        return service;
    }

    /** Destroys the service and waits for its stop thread, which would otherwise run into the next test. */
    public static void stopService(ServiceController<BelvaLinService> service) throws InterruptedException {
        CountDownLatch stopped = new CountDownLatch(1);
        service.get().shutdownExecutor = stopped::countDown;
        service.destroy();
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
    }

    /** The first fragment of the type held by the manager or, depth first, by one of its fragments; null if none. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment)
                    : fragment.getHost() != null ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Idles the main looper until the condition holds, up to 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 500);
    }

    public static void await(BooleanSupplier condition, int ticks) throws InterruptedException {
        for (int i = 0; i < ticks && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
