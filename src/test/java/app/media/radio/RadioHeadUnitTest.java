/*
 * Runs the app's radio through a live HeadUnitConnection and checks that what the app sends comes
 * back as state the head unit pushes to the RadioFacade. Each test gets a fresh connection, facade
 * and radio from connect and drops them in close, so no radio state carries over. Checks wait with
 * await on a condition over the facade's fields rather than asserting at once, since the head unit
 * answers later. Tuning follows one order throughout: play a station once to bring the head unit
 * into radio mode, wait for MediaState.RADIO, then play it again and wait for it to be current.
 */
package app.media.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testsupport.HeadUnitConnection.await;

import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;
import de.daldazo.mediacontrol.media.RadioTunerSeekBarChangeListener;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileAdapter;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileModel;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileView;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.WebStation;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.media.browser.MediaBrowserView;
import de.daldazo.mediacontrol.media.browser.entry.RadioEntry;
import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.browser.webradio.WebRadioModel;
import app.radio.webradio.filter.LastListenedContentFilter;
import de.daldazo.mediacontrol.UIThreadRunner;
import de.tellero.sai.Radio_Band;
import de.daldazo.mediacontrol.mhservice.MhEventBus;
import de.tellero.sai.Radio_Station;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.HeadUnitConnection;

/** The radio against the head-unit stand-in (stubs/headunit/car.json) on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RadioHeadUnitTest {

    /**
     * Opened anew in connect and closed in close; facade and radio are read from it, so every test
     * sees only the state pushed over its own connection.
     */
    private HeadUnitConnection car;
    private VehicleDataFacade facade;
    private RadioFacade radio;

    @Before
    public void connect() throws Exception {
        HeadUnitConnection.postToMainLooper();
        // Cleared before the connection is built so no facade left in the static field by an
        // earlier test is still in place.
        VehicleDataFacade.instance = null;
        car = new HeadUnitConnection("upnp");
        facade = car.facade;
        radio = facade.radioFacade;
    }

    @After
    public void close() throws Exception {
        car.close();
        // Sticky events stay on the static bus after a test and are handed to any later
        // subscriber, so they are removed here to keep one test's radio state out of the next.
        MhEventBus.eventBus.removeAllStickyEvents();
    }

    /**
     * Gives -1 when nothing is tuned, when the station is not a RegularStation (a WebStation, say)
     * or when it has no frequency, so a wait for a real frequency stays false until such a station
     * has been pushed.
     */
    private int currentFrequency() {
        RadioStation station = radio.currentStation;
        return station instanceof RegularStation && ((RegularStation) station).hasFrequency()
                ? ((RegularStation) station).getFrequency() : -1;
    }

    /** Picking a station, stepping the frequency up and dragging the tuner bar tune the head unit; the pushed station shows. */
    @Test
    public void pickedSteppedAndDraggedStationsAreTunedAndPushedBack() throws Exception {
        // At least two FM stations are needed because index 1 is the one picked.
        await(() -> radio.fmStations.size() > 1 && radio.currentStation != null);
        RadioStation second = radio.fmStations.get(1);
        // outside radio mode a pick switches the head unit to the station's band first
        radio.playStation(second);
        await(() -> facade.mibSettings.getMediaState() == MediaState.RADIO);
        // The second call tunes the station, now that the head unit is in radio mode.
        radio.playStation(second);
        await(() -> second.isSameStation(radio.currentStation));

        // Only vehicleDataFacade is set on the fragment; it is never attached to an activity.
        RadioPlayerFragment fragment = new RadioPlayerFragment();
        fragment.vehicleDataFacade = facade;
        int tuned = currentFrequency();
        new RadioFrequencyUpClickListener(fragment).onClick(null);
        // One step up must raise the frequency value by exactly 100000 over the one read before
        // the click.
        await(() -> currentFrequency() == tuned + 100000);

        RadioTunerSeekBarChangeListener bar = new RadioTunerSeekBarChangeListener(radio, Radio_Station.Band_TypeEnumeration.F_M, fragment);
        SeekBar seekBar = new SeekBar(RuntimeEnvironment.getApplication());
        seekBar.setMax(205);
        seekBar.setProgress(108);
        // Releasing the bar at progress 108 of a maximum of 205 must end with the head unit tuned
        // to 98300000 on FM.
        bar.onStopTrackingTouch(seekBar);
        await(() -> currentFrequency() == 98300000);
        assertEquals(Radio_Station.Band_TypeEnumeration.F_M, radio.currentBand);
    }

    /**
     * Needs three FM stations, because callers use indexes up to 2, and uses the same two-call
     * order as the first test.
     */
    private void tuneInRadioMode(RadioStation station) throws Exception {
        await(() -> radio.fmStations.size() > 2 && radio.currentStation != null);
        radio.playStation(station);
        await(() -> facade.mibSettings.getMediaState() == MediaState.RADIO);
        radio.playStation(station);
        await(() -> station.isSameStation(radio.currentStation));
    }

    /** In the head unit's preset mode: a long press stores the tuned station in the head unit, a tap recalls it. */
    @Test
    public void longPressStoresInTheHeadUnitsPresetsAndTapRecalls() throws Exception {
        await(() -> radio.fmStations.size() > 2);
        RadioStation jazz = radio.fmStations.get(1);
        tuneInRadioMode(jazz);
        PresetTileView tile = new PresetTileView(RuntimeEnvironment.getApplication(), R.layout.preset_tile);
        tile.number = 1;
        // The long press and tap below are checked in the head unit's preset mode, so this guards
        // the case under test.
        assertEquals(RadioFacade.PresetMode.MIB, radio.presetMode);
        // Stores the tuned station in slot tile.number, which is 1 here.
        tile.onLongPressed();
        await(() -> jazz.isSameStation(radio.getPresetStation(1)));

        radio.playStation(radio.fmStations.get(2));
        // Tuning away first means the tap below has to change the current station back for the
        // wait to end.
        await(() -> !jazz.isSameStation(radio.currentStation));
        tile.onTap();
        await(() -> jazz.isSameStation(radio.currentStation));
    }

    /**
     * On the radio screen's preset row: the head unit's empty slot shows as an empty tile (its plate number
     * and the empty label), and a preset deleted from its tile leaves its tile empty; a station stored in an empty slot takes its
     * old model off the bus.
     */
    @Test
    public void emptyAndDeletedPresetSlotsShowAsEmptyTiles() throws Exception {
        MainActivity screen = car.mainScreen();
        tuneInRadioMode(radio.fmStations.get(1));
        RadioPlayerFragment radioPlayer = HeadUnitConnection.fragment(screen.getSupportFragmentManager(), RadioPlayerFragment.class);
        RecyclerView tiles = radioPlayer.presetTileList;
        String empty = screen.getString(R.string.RADIO_PLAYER_PRESETLIST_Default_BTN_EmptyPreset);
        // Adapter positions start at 0 and plates at 1: position 1 must show plate 2 with the
        // empty label, and position 0 must show plate 1 with the car's R1.
        await(() -> tileShows(tiles, 1, "2", empty) && tileShows(tiles, 0, "1", "R1"));

        PresetTileView first = (PresetTileView) tiles.findViewHolderForAdapterPosition(0).itemView;
        first.fullyOpen = true;
        first.findViewById(R.id.button_preset_delete).performClick();
        await(() -> tileShows(tiles, 0, "1", empty));

        // Kept so the check below can see it replaced and taken off the bus once a station is
        // stored in this slot.
        PresetTileModel emptySlot = radioPlayer.presetModels.get(1);
        ((PresetTileView) tiles.findViewHolderForAdapterPosition(1).itemView).onLongPressed();
        await(() -> radioPlayer.presetModels.get(1) != emptySlot);
        assertFalse(MhEventBus.eventBus.isRegistered(emptySlot));
    }

    private static boolean tileShows(RecyclerView tiles, int position, String plate, String name) {
        // Gives null while that position is not laid out, so the method returns false and the wait
        // goes on.
        PresetTileAdapter.PresetViewHolder tile = (PresetTileAdapter.PresetViewHolder) tiles.findViewHolderForAdapterPosition(position);
        return tile != null && plate.equals(tile.plateNumber.getText().toString()) && name.equals(tile.stationName.getText().toString());
    }

    /** A station of another band switches the head unit to that band; its first station is pushed back. */
    @Test
    public void stationOfAnotherBandSwitchesTheHeadUnitsBand() throws Exception {
        await(() -> radio.fmStations.size() > 2 && radio.amStations.size() > 0);
        tuneInRadioMode(radio.fmStations.get(0));
        radio.playStation(radio.amStations.get(0));
        // Both must hold: the band switched to AM and the first AM station's frequency, 693000,
        // pushed back.
        await(() -> radio.currentBand == Radio_Station.Band_TypeEnumeration.A_M && currentFrequency() == 693000);
    }

    /**
     * The web radio lists the head unit pushed before the browser registered are handed to it on registering,
     * each in its own category; opening the web radio source switches the head unit's band; a top station picked in
     * the tree is tuned there.
     */
    @Test
    public void webStationPickedInTheWebRadioTreeIsTuned() throws Exception {
        // The web lists must be filled before the browser registers, to prove they are handed over
        // on registering.
        await(() -> radio.fmStations.size() > 2 && !radio.topStations.isEmpty() && !radio.lastListened.isEmpty());
        tuneInRadioMode(radio.fmStations.get(0));
        BrowserController browser = new BrowserController();
        try {
            // Every boolean method of the view returns false and every other returns null, so the
            // controller can call its view with no real screen.
            browser.view = (MediaBrowserView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{MediaBrowserView.class},
                    (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
            browser.uiRunner = new UIThreadRunner();
            browser.handler = new Handler(Looper.getMainLooper());
            // The activity is only built; none of its lifecycle runs.
            browser.activity = Robolectric.buildActivity(MainActivity.class).get();
            browser.webRadioModel = new WebRadioModel(browser.activity, radio, browser);
            // as BrowserController.attachView registers it
            facade.addRadioListener(browser);
            Radio_Band web = new Radio_Band();
            web.setBand(Radio_Band.Band_TypeEnumeration.WEB);
            browser.openRadioEntry(new RadioEntry(web, browser.activity));
            await(() -> radio.currentBand == Radio_Station.Band_TypeEnumeration.WEB);

            // The first child of the last-listened category must be the station the car listed
            // first.
            assertEquals("Harbour Talk", browser.webRadioModel.tree.root.find(LastListenedContentFilter.INSTANCE).children.get(0).entry.station.getName());
            for (WebRadioEntry entry : browser.webRadioModel.getCurrentEntries()) {
                // Opening the stations category makes its stations the current entries, so the
                // entry read next is a station.
                if (entry.contentType == WebRadioModel.ContentType.STATIONS) {
                    browser.openWebRadio(entry);
                }
            }
            WebRadioEntry first = browser.webRadioModel.getCurrentEntries().get(0);
            assertEquals("Web Waves", first.station.getName());
            browser.openWebRadio(first);
            await(() -> radio.currentStation instanceof WebStation && "Web Waves".equals(radio.currentStation.getName()));
        } finally {
            // Runs even when an assertion fails, so the browser stops getting bus events in later
            // tests.
            MhEventBus.unregister(browser);
        }
    }
}
