/*
 * Wraps a native Radio_Preset as a RadioPreset and builds a RegularStation from the preset's
 * "Station" data element when it is constructed. Presence comes straight from the native preset.
 * The display name is resolved from the wrapped station's fields.
 */
package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

import de.dravozo.DataElement;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.tellero.sai.Radio_Preset;
import de.tellero.sai.Radio_Station;

/**
 * Wraps a regular (non-web) radio preset
 */

public class RegularPreset implements RadioPreset {

    public RegularStation station;
    public Radio_Preset preset;

    /**
     * A RegularStation is created whenever the preset reports a station. If the "Station" element
     * is missing or has no value, that wrapper holds a null Radio_Station; the field itself is not
     * null.
     */
    public RegularPreset(Radio_Preset radioPreset) {
        this.preset = radioPreset;
        if (preset.hasStation()) {
            DataElement element = preset.dataObject.findElement("Station");
            this.station = new RegularStation(element != null && element.hasValue()
                    ? new Radio_Station(element.asDataObject()) : null);
        } else {
            this.station = null;
        }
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
        return station;
    }

    /**
     * Returns null unless the preset holds a selectable station. It then tries the short name, the
     * name and the frequency label in that order, skipping blank ones, for any band. As a last
     * step it formats the frequency, which needs both a frequency and a band type; the flag is
     * only passed on to TextHelper.
     */
    @Override
    public String getDisplayName(boolean hideShortName) {
        String result = null;

        if (isPresent() && station.isSelectable()) {
            RegularStation regular = station;

            if (regular != null) {
                if (regular.hasShortName() && !regular.getShortName().trim().isEmpty()) {
                    result = regular.getShortName();
                } else if (regular.hasName() && !regular.getName().trim().isEmpty()) {
                    result = regular.getName();
                } else if (regular.hasFrequencyLabel() && !regular.getFrequencyLabel().trim().isEmpty()) {
                    result = regular.getFrequencyLabel();
                } else if (regular.hasFrequency() && regular.hasBandType()) {
                    result = TextHelper.formatFrequency(regular.getFrequency(), regular.getBandType(), hideShortName);
                }
            }
        }
        return result;
    }
}
