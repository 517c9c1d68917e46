/*
 * Radio callbacks covering supported bands, station lists, station search results, band switches,
 * the current station, radio text and presets. Station data arrives wrapped as RadioStation and
 * RadioPreset, while bands and text use the Radio_Band, Radio_Station and Radio_Text types
 * directly.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioPreset;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.tellero.sai.Radio_Band;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.Radio_Text;

import java.util.List;

public interface OnRadioChangedListener {
    void supportedBandsReceived(List<Radio_Band> supportedBands);

    void stationsAvailable(List<RadioStation> stations);

    /**
     * Unlike stationsChanged, pairs the station list with the band type it belongs to.
     */
    void stationsForBandChanged(Radio_Station.Band_TypeEnumeration bandType, List<RadioStation> stations);

    void stationsChanged(List<RadioStation> stations);

    void stationSearchResult(List<RadioStation> stations);

    void bandSwitched(Radio_Station.Band_TypeEnumeration band);

    void currentStationChanged(RadioStation station);

    void radioTextChanged(Radio_Text radioText);

    /**
     * Presets are qualified by both a band type and a RadioFacade.PresetMode.
     */
    void presetsChanged(Radio_Station.Band_TypeEnumeration bandType, RadioFacade.PresetMode mode, List<RadioPreset> presets);
}
