package de.daldazo.mediacontrol.mhservice.connection;

/**
 * Platform of the head unit as its service beacon names it (beacon key "type"). A name this app
 * does not know reads as UNKNOWN.
 */
public enum ServiceType {
    MIB_STD,
    UNKNOWN;

    public static ServiceType parse(String name) {
        for (ServiceType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
