/*
 * Wraps a native Radio_WebPreset. A WebStation built once in the constructor supplies display
 * names, while getStation builds a fresh WebStation from the native preset on every call.
 */
package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

import de.tellero.sai.Radio_WebPreset;

/**
 * Reads the state from Radio_WebPreset
 */

public class WebPreset implements RadioPreset {

    public final Radio_WebPreset preset;
    public WebStation station;

    public WebPreset(Radio_WebPreset radioPreset) {
        this.preset = radioPreset;
        this.station = preset.hasStation() ?
                new WebStation(preset.getStation()) : null;
    }

    @Override
    public boolean isPresent() {
        return preset.hasStation();
    }

    @Override
    public String toString() {
        return preset.toString();
    }

    @Override
    public RadioStation getStation() {
        // A fresh wrapper means updateRadioStation on the returned object leaves the station field
        // used by getDisplayName unchanged.
        return new WebStation(preset.getStation());
    }

    @Override
    public String getDisplayName(boolean hideShortName) {
        return station == null ? null : station.getDisplayName(hideShortName);
    }
}
