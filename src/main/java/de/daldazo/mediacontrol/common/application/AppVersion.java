/*
 * Declares the app version constants, UNKNOWN first, and an empty nested parser class.
 */
package de.daldazo.mediacontrol.common.application;

public enum AppVersion {
    UNKNOWN, V2_9, V2_10, V3;

    public static class AppVersionParser {
    }
}
