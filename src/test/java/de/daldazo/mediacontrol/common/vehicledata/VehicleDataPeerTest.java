/*
 * Drives the vehicle data layer over a live connection to a head unit. connect() opens a
 * HeadUnitConnection and waits until the balance/fader setup and the restriction mode have been
 * pushed, so every test starts from a subscribed state. Each test then does one of two things. It
 * may change objects on headUnit.server and wait for the facade's listeners and fields to follow.
 * Or it may queue SaiTasks through the VehicleClient and read the server's objects back with
 * value(). close() releases the connection after each test, so the next test starts from fresh
 * data.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import static org.junit.Assert.assertEquals;
import static testsupport.HeadUnitConnection.await;

import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.map.InteriorHelper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnWeatherChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.tellero.sai.OutsideTemperature;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;
import de.tellero.sai.System_RestrictionMode;

import headunit.HeadUnit;
import headunit.protocol.XmlNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.HeadUnitConnection;

/**
 * The vehicle data layer against the head-unit stand-in (stubs/headunit, data car.json) on 127.0.0.1:
 * connected and subscribed as the splash screen does it (testsupport.HeadUnitConnection).
 */
@RunWith(RobolectricTestRunner.class)
public class VehicleDataPeerTest {

    /**
     * One connection per test; headUnit, facade and client are taken from it and live only until
     * close().
     */
    private HeadUnitConnection car;
    private HeadUnit headUnit;
    private VehicleDataFacade facade;
    private VehicleClient client;

    @Before
    public void connect() throws Exception {
        HeadUnitConnection.postToMainLooper();
        car = new HeadUnitConnection("upnp");
        headUnit = car.headUnit;
        facade = car.facade;
        client = facade.vehicleClient;
        // Both fields are only set by pushes that follow subscription, so waiting for them keeps a
        // test from changing data before the app listens.
        await(() -> facade.mibSettings.balanceFaderSetup != null && facade.mibSettings.restrictionMode != null);
    }

    @After
    public void close() throws Exception {
        car.close();
    }

    @Test
    public void pushedTopicsReachTheirListenersOnTheUiThread() throws Exception {
        // Synchronized because the listeners append from the thread they are called on while await
        // reads from the test thread.
        List<String> seen = Collections.synchronizedList(new ArrayList<>());
        facade.mibSettings.soundSettingsListeners.add(new OnSoundSettingsChangedListener() {
            @Override public void soundFlagChanged(boolean muted) { }
            @Override public void balanceFaderSetupChanged(Sound_BalanceFaderSetup setup) { }
            @Override public void balanceFaderChanged(Sound_BalanceFader balanceFader) {
                // The leading true/false records whether the callback ran on the main looper, so
                // the expected strings match only UI-thread delivery.
                seen.add((Looper.myLooper() == Looper.getMainLooper()) + " balance " + balanceFader.getBalance() + " fader " + balanceFader.getFader());
            }
        });
        facade.weatherData.listeners.add(new OnWeatherChangedListener() {
            @Override public void outsideTemperatureChanged(OutsideTemperature.UnitEnumeration unit, Double temperature) {
                seen.add((Looper.myLooper() == Looper.getMainLooper()) + " " + temperature + " " + unit);
            }
        });

        // Balance -3 and Fader 4 pushed here must come back as the entry "true balance -3 fader
        // 4".
        headUnit.server.setObject("Sound_BalanceFader", Arrays.asList(XmlNode.abs("Balance", -3), XmlNode.abs("Fader", 4)));
        headUnit.server.setObject("outsideTemperature", Arrays.asList(XmlNode.enm("Unit", "C"), XmlNode.abs("Temperature", 21.5)));

        await(() -> seen.contains("true balance -3 fader 4") && seen.contains("true 21.5 " + OutsideTemperature.UnitEnumeration._C));
    }

    @Test
    public void theDrivingDataPanelsDataAndTheInteriorByVendorArrive() throws Exception {
        ConsumptionData consumption = facade.consumptionData;
        await(() -> consumption.hasConsumptionUnit() && consumption.hasDistanceUnit() && consumption.hasSpeedUnit()
                && facade.weatherData.hasTemperature() && facade.positionData.altitude != null);
        // Expected values are those the head unit's data holds; a delta of 0.0 demands exact
        // equality.
        assertEquals(6.4, consumption.consumption, 0.0);
        assertEquals(37.5, consumption.tripDistance, 0.0);
        assertEquals(53.0, consumption.speed, 0.0);
        assertEquals(42, consumption.tripTime);
        assertEquals(12.5, facade.weatherData.temperature, 0.0);
        assertEquals(Integer.valueOf(34), facade.positionData.getAltitude());
        // the car's vendor code "03" picks the Skoda interior image of the balance/fader screen
        assertEquals(R.drawable.interior_default_sk482,
                InteriorHelper.getInteriorDrawableId(RuntimeEnvironment.getApplication(), facade.carInfoData.vehicleInformation));

        // time and distance left come with a guidance the car starts (Berlin centre -> Potsdam)
        facade.setDestination(new LatLng(52.4, 13.06));
        // A remaining distance above 20000 and a positive time appear only once guidance has
        // started, so this wait also shows the destination reached the head unit.
        await(() -> facade.routeData.remainingDistance > 20000 && facade.routeData.remainingTime > 0);
    }

    @Test
    public void volumeUpMuteAndABalanceFaderMoveReachTheHeadUnitWithTheirValues() throws Exception {
        // as the status bar's volume-up and mute buttons and BalanceFaderDialogFragment.sendFaderPosition queue them
        client.submitTask(new SaiTask(new VolumeUpTask(client), TokenName.NO_TOKEN_REQUIRED, 2L));
        client.submitTask(new SaiTask(new MuteTask(client), TokenName.NO_TOKEN_REQUIRED, 2L));
        // The shared secondary index is advanced and stored back before use, so the balance/fader
        // task carries a fresh index.
        long index = OutIndex.secondaryIndex = OutIndex.incrementIndex(OutIndex.secondaryIndex);
        client.submitTask(new SaiTask(new SetBalanceFaderTask(client, index, 4, -3), TokenName.NO_TOKEN_REQUIRED, 2L));

        // value() strips a trailing ".0", so a stored 13.0 matches "13", one above the 12 that
        // aCommandWhileChildLockIsSetIsDropped finds unchanged.
        await(() -> "13".equals(value("Sound_Volume", "Volume")) && "true".equals(value("Sound_Volume", "EntertainmentMuted"))
                && "-3".equals(value("Sound_BalanceFader", "Balance")) && "4".equals(value("Sound_BalanceFader", "Fader")));
        // the head unit's pushed answer reaches the app's settings
        await(() -> facade.mibSettings.muted);
    }

    @Test
    public void aCommandWhileChildLockIsSetIsDropped() throws Exception {
        headUnit.server.setObject("System_RestrictionMode", Collections.singletonList(XmlNode.enm("Mode", "ChildLock")));
        await(() -> facade.mibSettings.restrictionMode == System_RestrictionMode.ModeEnumeration.CHILD_LOCK);
        // The pool's task count is read before and after the submit; an unchanged count shows the
        // command never reached the executor.
        ThreadPoolExecutor worker = (ThreadPoolExecutor) facade.vehicleConnection.taskExecutor.workerPool;
        long queued = worker.getTaskCount();

        client.submitTask(new SaiTask(new VolumeUpTask(client), TokenName.NO_TOKEN_REQUIRED, 2L));

        assertEquals(queued, worker.getTaskCount());
        assertEquals("12", value("Sound_Volume", "Volume"));
    }

    @Test
    public void aTokenExclusiveCommandWaitsForItsToken() throws Exception {
        List<String> order = Collections.synchronizedList(new ArrayList<>());
        // the head unit grants the token only after a pause
        headUnit.server.setFunction("ExAc_GetToken", (s, url, params) -> {
            try {
                // The pause leaves time for Media_Play to go out early if the task did not wait;
                // the recorded order would then show it first.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            order.add("granted");
            // Grants token 1 with gotToken true, which lets the queued play command proceed.
            return Arrays.asList(XmlNode.abs("token", 1), XmlNode.act("gotToken", true));
        });
        headUnit.server.setFunction("Media_Play", (s, url, params) -> {
            order.add(url);
            return Collections.emptyList();
        });
        headUnit.server.setFunction("ExAc_ReleaseToken", (s, url, params) -> {
            order.add(url);
            return Collections.singletonList(XmlNode.act("released", true));
        });

        client.submitTask(new SaiTask(new PlayTask(client), TokenName.MEDIABROWSER, 2L));

        // Three entries expected: the grant, the play call, then the release after the command.
        await(() -> order.size() == 3);
        assertEquals(Arrays.asList("granted", "Media_Play", "ExAc_ReleaseToken"), order);
    }

    /** The value of an element of a head-unit object, whole numbers without ".0". */
    private String value(String url, String name) {
        // A missing object yields null, the same as a missing element.
        XmlNode object = headUnit.server.getObject(url);
        for (XmlNode element : object == null ? Collections.<XmlNode>emptyList() : object.children) {
            if (name.equals(element.attr("name"))) {
                // Only a trailing ".0" is removed: "-3.0" becomes "-3" while "21.5" stays.
                return element.attr("val").replaceAll("\\.0$", "");
            }
        }
        return null;
    }
}
