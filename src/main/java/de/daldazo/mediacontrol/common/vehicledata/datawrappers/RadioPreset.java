package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

/**
 * Interface for the SAI radio presets
 */

public interface RadioPreset {

    /**
     * True only when the preset slot holds a station. An empty slot reports false, and its display
     * name is null.
     */
    boolean isPresent();

    RadioStation getStation();

    String getDisplayName(boolean isClusterVersionAvailable);

}
