package de.daldazo.mediacontrol.common.helper;

/**
 * Vehicle vendors told apart by the first two characters of the vehicle type.
 */
public final class FIDHelper {

    public enum Vendor {
        VW,
        SKODA
    }
}
