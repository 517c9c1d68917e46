package de.daldazo.mediacontrol.common.importedmarker;

import android.location.Address;

import java.util.Locale;

/**
 * This simple class holds an Address built from imported coordinates
 */
public class ImportedMarker {
    public final Address address;

    /**
     * Only the coordinates are set, so hasLatitude and hasLongitude report true while every other
     * address field stays empty.
     */
    public ImportedMarker(final double lat, final double lng) {
        //init the Address object
        this.address = new Address(Locale.getDefault());

        //set lat, lng
        this.address.setLatitude(lat);
        this.address.setLongitude(lng);
    }
}
