package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.InternetChecker;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection;
import de.daldazo.mediacontrol.common.vehicledata.VehicleConnection$1;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;

import headunit.HeadUnit;

import java.io.FileReader;
import java.io.Reader;
import java.net.DatagramSocket;
import java.util.Timer;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import vehicledata.tasks.ClientStartTask;
import vehicledata.tasks.FeatureInitTask;

/**
 * The app connected to the head-unit stand-in (stubs/headunit) on 127.0.0.1 as the splash screen connects it
 * (VehicleConnection$1, ClientStartTask, FeatureInitTask), beacon to a free port of its own.
 */
public final class HeadUnitConnection {

    public final HeadUnit headUnit;
    public final VehicleDataFacade facade;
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
            new VehicleConnection$1(connection, headUnit.address).run();
            await(connection::isConnected);
            new ClientStartTask(facade.vehicleClient).run();
            new FeatureInitTask(facade, state).run();
        } catch (Exception | AssertionError e) {
            // no test holds this yet to close it, and its beacon would reach the next tests
            headUnit.close();
            throw e;
        }
    }

    /** Disconnects, stops the head unit and drops the facade. */
    public void close() throws Exception {
        try {
            facade.vehicleConnection.disconnect();
            await(facade.vehicleConnection::isDisconnected);
        } finally {
            headUnit.close();
            VehicleDataFacade.instance = null;
        }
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
