/*
 * Checks how AddressFormater turns an Address into a display string, a full string and a list of
 * lines, running under Robolectric so android.location.Address can be built. With only single
 * fields set, the display string keeps street, number, postcode, locality, region and country in
 * that order, while the full string puts locality and region first. Once address lines exist, they
 * take over.
 */
package de.daldazo.mediacontrol.destinations.address_formater;

import static org.junit.Assert.assertEquals;

import android.location.Address;

import de.daldazo.mediacontrol.common.helper.TextHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressFormaterTest {

    private final AddressFormater formater = new AddressFormater();

    @Test
    public void theSingleFieldsAreUsedOnlyWithoutAddressLines() {
        Address address = new Address(Locale.GERMANY);
        address.setThoroughfare("Unter den Linden");
        address.setSubThoroughfare("1");
        address.setPostalCode("10117");
        address.setLocality("Berlin");
        address.setAdminArea("Berlin");
        address.setCountryName("Deutschland");

        assertEquals("Unter den Linden 1 10117 Berlin Berlin Deutschland", formater.formatDisplayAddress(address));
        assertEquals("Berlin Berlin Unter den Linden 1 10117 Deutschland", formater.formatFullAddress(address));
        // The lines group street with number and postcode with locality, and leave out the region.
        assertEquals(Arrays.asList("Unter den Linden 1", "10117 Berlin", "Deutschland"), formater.getAddressLines(address));

        address.setAddressLine(0, "Pariser Platz");
        address.setAddressLine(1, "10117 Berlin");
        // Only the two set lines appear, joined by a space, and the single fields are ignored.
        assertEquals("Pariser Platz 10117 Berlin", formater.formatDisplayAddress(address));
    }

    @Test
    public void aPlaceWithoutNameOrFieldsIsShownByItsCoordinatesOrItsLines() {
        Address address = new Address(Locale.GERMANY);
        address.setLatitude(52.5);
        address.setLongitude(13.4);
        // With no lines, name or fields, the only line is the formatted latitude and longitude.
        assertEquals(Collections.singletonList(TextHelper.formatCoordinates(52.5, 13.4)), formater.getAddressLines(address));

        address.setAddressLine(0, "Potsdamer Platz");
        assertEquals("Potsdamer Platz", formater.formatFullAddress(address));
    }
}
