package de.daldazo.mediacontrol.destinations.address_formater;

import android.location.Address;

import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Address Formatter to turn an Android Address model into a human-readable string representation.
 *
 */
public class AddressFormater {

    /**
     * Formats a given address object into a string representation for display.
     * <p/>
     * If the given address object has associated address lines it will be used to build the string representation.
     * <p/>
     * Otherwise, the address line is built based on the following elements:
     * <p/>
     * {@link Address#getThoroughfare()} {@link Address#getSubThoroughfare()}
     * {@link Address#getPostalCode()} {@link Address#getLocality()} {@link Address#getAdminArea()}
     * {@link Address#getSubAdminArea()} {@link Address#getCountryName()} {@link Address#getFeatureName()}
     *
     * @param address Address to format
     * @return formatted address line
     */
    public String formatDisplayAddress(Address address) {
        List<String> parts;

        // Device-provided address lines take priority. The single fields are used only when there
        // are no lines at all.
        if (AddressHelper.getAddressLines(address).length > 0) {
            // in case of valid Android address lines we simply use them to create our address line
            parts = Arrays.asList(AddressHelper.getAddressLines(address));
        } else {
            // otherwise the address line is rebuilt from the single address fields
            parts = Arrays.asList(
                    // Straßenname Hausnummer
                    formatStreet(address),
                    // PLZ Ort
                    formatPostalAndCity(address),
                    // Bundesland
                    // Bundesstaat
                    TextHelper.join(Arrays.asList(address.getAdminArea(), address.getSubAdminArea()), " "),
                    // Land
                    formatCountry(address),
                    // feature name
                    formatFeatureName(address)
            );
        }


        // The parts are joined with single spaces. The fallback order is street, postal code and
        // city, admin areas, country, then feature name.
        return TextHelper.join(parts, " ");
    }

    /**
     * @param address address to format
     * @return list of the formatted and non empty address parts
     */
    public List<String> getAddressLines(Address address) {
        // The returned list is mutable and holds only the parts left after the filter below.
        List<String> parts = new ArrayList<String>();

        String featureName = formatFeatureName(address);
        String street = formatStreet(address);
        String postalAndCity = formatPostalAndCity(address);
        String country = formatCountry(address);

        // a waypoint without a name is shown by its coordinates, if present
        String waypointName = formatFeatureName(address);
        if (waypointName.trim().isEmpty()) {
            // Coordinates are used only when both latitude and longitude are set. Otherwise the
            // entry becomes "" so it is dropped below.
            if (address.hasLatitude() && address.hasLongitude()) {
                waypointName = TextHelper.formatCoordinates(address.getLatitude(), address.getLongitude());
            } else {
                waypointName = "";
            }
        }

        // The display order is feature name, street, postal code and city, country, then waypoint.
        parts.addAll(Arrays.asList(
                featureName,
                street,
                postalAndCity,
                country,
                waypointName
        ));

        // Removes every null and every exact "" entry. Whitespace-only strings are kept.
        parts.removeAll(Arrays.asList("", null));

        return parts;
    }

    /**
     * The postal code comes before the locality, separated by a space.
     */
    public final String formatPostalAndCity(Address address) {
        return TextHelper.join(Arrays.asList(address.getPostalCode(), address.getLocality()), " ");
    }

    public final String formatCountry(Address address) {
        return TextHelper.join(Arrays.asList(address.getCountryName()), " ");
    }

    /**
     * Without a thoroughfare the result is "", so a house number is never shown on its own.
     */
    public final String formatStreet(Address address) {
        return address.getThoroughfare() == null || address.getThoroughfare().trim().isEmpty() ? "" :
                // Straßenname Hausnummer
                TextHelper.join(
                        Arrays.asList(address.getThoroughfare(), address.getSubThoroughfare()),
                        " ");
    }

    public final String formatFeatureName(Address address) {
        return TextHelper.join(Arrays.asList(address.getFeatureName()), " ");
    }

    /**
     * Format a full address (not only a display address) of a given destination object to a
     * string representation.
     *
     * All address fields present in the given address object are included.
     *
     * @param address address to format
     * @return A string representation of the given address.
     */
    public String formatFullAddress(Address address) {
        // This order differs from the display format: admin areas come first and the country comes
        // last.
        List<String> partsList = Arrays.asList(
                address.getAdminArea(),
                address.getSubAdminArea(),
                address.getLocality(),
                address.getThoroughfare(),
                address.getSubThoroughfare(),
                address.getPostalCode(),
                address.getCountryName()
        );

        String fullAddress = TextHelper.join(partsList, " ");

        // fall back to the address lines if all of the address fields are empty
        if (fullAddress.trim().isEmpty()) {
            // The address lines are used only when the joined fields are blank.
            fullAddress = TextHelper.join(Arrays.asList(AddressHelper.getAddressLines(address)), " ");
        }

        return fullAddress;
    }
}
