package de.daldazo.mediacontrol.common.vehicledata.datawrappers;

import de.tellero.sai.Radio_Station;

/**
 * Interface for the SAI radio stations
 */
public interface RadioStation {

    boolean hasName();

    String getName();

    boolean hasShortName();

    String getShortName();

    boolean hasBandType();

    Radio_Station.Band_TypeEnumeration getBandType();

    boolean isSelectable();

    /**
     * Indicates whether the station has a valid ID to be used.
     *
     * @return true, if the station ID can be used, false otherwise
     */
    boolean hasValidId();

    String getIdHex();

    String getCountryCodeHex();

    boolean isDigitalSource();

    String getLogoUrl();

    boolean isPlaceholder();

    boolean isFmOrDab();

    boolean isPodcast();

    String getDisplayName(boolean isClusterVersionAvailable);

    void accept(StationVisitor stationVisitor);

    /**
     * Implementations compare tuning identity (frequency, service ID or numeric ID) rather than
     * object identity.
     */
    boolean isSameStation(RadioStation station);

    String getNameWithShortName();

    /**
     * Swaps in the other station's native object only when both native objects have the same
     * class. Otherwise this wrapper is left unchanged.
     */
    void updateRadioStation(RadioStation station);

    /**
     * Gets the native station object
     * @return the native station object
     */
    Object getNativeStation();
}
