/*
 * Checks AddressHelper on android.location.Address objects: replacing address lines as a whole,
 * deciding whether two addresses are the same, and copying a resolved address's data onto another.
 * The address() builder leaves the position unset when latitude is NaN, so tests can pair
 * addresses with and without coordinates.
 */
package de.daldazo.mediacontrol.common.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Address;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AddressHelperTest {

    private static Address address(double latitude, double longitude, String... lines) {
        Address address = new Address(Locale.GERMANY);
        if (!Double.isNaN(latitude)) {
            address.setLatitude(latitude);
            address.setLongitude(longitude);
        }
        AddressHelper.setAddressLines(address, Arrays.asList(lines));
        return address;
    }

    @Test
    public void addressLinesAreReplacedWhole() {
        Address address = address(Double.NaN, 0, "Hauptstr. 1", "10115 Berlin", "Germany");
        // A fresh Address with no lines gives an empty array, not null.
        assertEquals(0, AddressHelper.getAddressLines(new Address(Locale.GERMANY)).length);

        AddressHelper.setAddressLines(address, Arrays.asList("Marktplatz 2"));

        // Setting one line over three leaves no trace of the old second and third lines.
        assertArrayEquals(new String[]{"Marktplatz 2"}, AddressHelper.getAddressLines(address));
    }

    @Test
    public void sameAddressByCoordinatesElseByLines() {
        // Equal coordinates decide sameness even though the lines differ.
        assertTrue(AddressHelper.isSameAddress(address(52.52, 13.405, "A"), address(52.52, 13.405, "B")));
        // A latitude 0.01 apart makes them different although the lines match.
        assertFalse(AddressHelper.isSameAddress(address(52.52, 13.405, "A"), address(52.53, 13.405, "A")));
        // With one side lacking coordinates the lines are compared, and equal lines count as the
        // same.
        assertTrue(AddressHelper.isSameAddress(address(Double.NaN, 0, "A", "B"), address(52.52, 13.405, "A", "B")));
        // Two addresses with neither coordinates nor lines are not the same.
        assertFalse(AddressHelper.isSameAddress(address(Double.NaN, 0), address(Double.NaN, 0)));
        // A null side gives false instead of throwing.
        assertFalse(AddressHelper.isSameAddress(null, address(52.52, 13.405, "A")));
    }

    @Test
    public void copyKeepsTheTargetsCoordinates() {
        // The target's only line is its coordinates as text, which copying must replace with the
        // resolved lines.
        Address target = address(52.52, 13.405, "52.52, 13.405");
        Address resolved = address(52.5201, 13.4051, "Alexanderplatz 1", "10178 Berlin");
        resolved.setLocality("Berlin");

        AddressHelper.copyAddressData(target, resolved);

        assertArrayEquals(new String[]{"Alexanderplatz 1", "10178 Berlin"}, AddressHelper.getAddressLines(target));
        assertEquals("Berlin", target.getLocality());
        // The latitude stays 52.52, not the resolved 52.5201, so lines and locality are copied but
        // the position is not.
        assertEquals(52.52, target.getLatitude(), 0);
    }
}
