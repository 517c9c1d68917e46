/*
 * Event binding a logo Uri to a station given by its PI code and country code. All three values
 * are stored unchecked and stay mutable.
 */
package de.daldazo.mediacontrol.mhservice.event;

import android.net.Uri;

public class RegularRadioLogoChangeEvent implements BelvaLinEvent {

    public String piCode;
    public String countryCode;
    public Uri logoUri;

    public RegularRadioLogoChangeEvent(String piCode, String countryCode, Uri logoUri) {
        this.piCode = piCode;
        this.countryCode = countryCode;
        this.logoUri = logoUri;
    }

    @Override
    public String toString() {
        // The two codes are quoted in the log text, while the Uri is printed through its own
        // toString.
        return "RegularRadioLogoChangeEvent{" +
                "piCode='" + piCode + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", logoUri=" + logoUri +
                '}';
    }
}
