package de.daldazo.mediacontrol.media.radiopresets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.InternalPresetData;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.tellero.sai.Radio_Station;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PresetTileViewTest {

    private static RadioPreset internalFmPreset(RadioFacade radio, int index) throws Exception {
        InternalPresetData.executor.submit(() -> { }).get();
        List<RadioPreset> presets = radio.getPresets(Radio_Station.Band_TypeEnumeration.F_M, RadioFacade.PresetMode.INTERNAL);
        return presets.get(index);
    }

    /**
     * In the app's own preset mode: a long press on a tile stores the current station in
     * internal_presets.db, a new database helper recalls it, and the tile's delete button empties the slot.
     */
    @Test
    public void longPressStoresTheStationInTheAppsPresetsAndDeleteEmptiesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a facade left by an earlier test in this JVM would hold that test's context
        VehicleDataFacade.instance = null;
        VehicleDataFacade facade = VehicleDataFacade.getInstance();
        RadioFacade radio = facade.radioFacade;
        Radio_Station station = new Radio_Station();
        station.setBandType(Radio_Station.Band_TypeEnumeration.F_M);
        station.setName("Bayern 3");
        station.setFrequency(97300000);
        radio.presetMode = RadioFacade.PresetMode.INTERNAL;
        radio.currentBand = Radio_Station.Band_TypeEnumeration.F_M;
        radio.currentStation = new RegularStation(station);

        PresetTileView tile = new PresetTileView(context, R.layout.preset_tile);
        tile.number = 2;
        tile.onLongPressed();

        RadioFacade restarted = new RadioFacade(context, facade);
        assertEquals("Bayern 3", internalFmPreset(restarted, 2).getStation().getName());

        tile.fullyOpen = true;
        tile.findViewById(R.id.button_preset_delete).performClick();
        assertFalse(internalFmPreset(new RadioFacade(context, facade), 2).getStation().isSelectable());

        // a tile taken off the screen leaves the user mode listeners
        Activity screen = Robolectric.setupActivity(Activity.class);
        screen.setContentView(tile);
        ((ViewGroup) tile.getParent()).removeView(tile);
        assertFalse(facade.mibSettings.userModeListeners.contains(tile));
    }
}
