package de.daldazo.mediacontrol.mhservice.connection;

/**
 * Software version of the head unit as its service beacon names it (beacon key "version"),
 * written "major.minor", e.g. "4.1".
 */
public class BeaconVersion {

    public final int major;
    public final int minor;

    public BeaconVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    /**
     * A missing minor part reads as 0 ("5" is 5.0). Throws NumberFormatException for text that is
     * not a version.
     */
    public static BeaconVersion parse(String text) {
        String[] parts = text.trim().split("\\.");
        return new BeaconVersion(Integer.parseInt(parts[0]), parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BeaconVersion && ((BeaconVersion) o).major == major && ((BeaconVersion) o).minor == minor;
    }

    @Override
    public int hashCode() {
        return major * 31 + minor;
    }

    @Override
    public String toString() {
        return major + "." + minor;
    }
}
