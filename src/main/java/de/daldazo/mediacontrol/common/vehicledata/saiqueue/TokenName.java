/*
 * Names the token each task needs; the label is sent as the resourceID of token requests and is
 * also the toString text.
 */
package de.daldazo.mediacontrol.common.vehicledata.saiqueue;

public enum TokenName {

    NO_TOKEN_REQUIRED("no token required"),
    MEDIABROWSER("MediaBrowser"),
    NAV_RESOLVEADDRESS("Nav_ResolveAddress");

    public final String label;

    TokenName(final String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
