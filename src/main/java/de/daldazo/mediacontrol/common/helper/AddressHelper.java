package de.daldazo.mediacontrol.common.helper;

import android.database.Cursor;
import android.location.Address;
import android.os.Bundle;
import android.provider.ContactsContract;

import de.daldazo.mediacontrol.common.application.RseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reads, writes and compares the address lines of {@link Address} objects and reads a contact's
 * postal addresses.
 */
public final class AddressHelper {

    /**
     * The address lines from index 0 up to the first one not set; an address without lines gives
     * an empty array.
     */
    public static String[] getAddressLines(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; address.getAddressLine(i) != null; i++) {
            lines.add(address.getAddressLine(i));
        }
        return lines.toArray(new String[0]);
    }

    /**
     * Replaces all address lines of the address by the given lines, in their order. Lines set
     * before are cleared (Address keeps their index, so a line is read up to the first null).
     */
    public static void setAddressLines(Address address, List<String> lines) {
        for (int i = address.getMaxAddressLineIndex(); i >= 0; i--) {
            address.setAddressLine(i, null);
        }
        for (int i = 0; i < lines.size(); i++) {
            address.setAddressLine(i, lines.get(i));
        }
    }

    /**
     * Copies the address lines and the single address fields of source into target. The
     * coordinates of target stay as they are.
     */
    public static void copyAddressData(Address target, Address source) {
        setAddressLines(target, Arrays.asList(getAddressLines(source)));
        target.setFeatureName(source.getFeatureName());
        target.setThoroughfare(source.getThoroughfare());
        target.setSubThoroughfare(source.getSubThoroughfare());
        target.setPremises(source.getPremises());
        target.setPostalCode(source.getPostalCode());
        target.setLocality(source.getLocality());
        target.setSubLocality(source.getSubLocality());
        target.setAdminArea(source.getAdminArea());
        target.setSubAdminArea(source.getSubAdminArea());
        target.setCountryCode(source.getCountryCode());
        target.setCountryName(source.getCountryName());
    }

    /**
     * Two addresses are the same when both have coordinates and these are equal, or, where one
     * has none, when both have the same non-empty address lines. A null address is never the
     * same as another.
     */
    public static boolean isSameAddress(Address first, Address second) {
        if (first == null || second == null) {
            return false;
        }
        if (first.hasLatitude() && first.hasLongitude() && second.hasLatitude() && second.hasLongitude()) {
            return FloatPointNumberHelper.isEqual(first.getLatitude(), second.getLatitude())
                    && FloatPointNumberHelper.isEqual(first.getLongitude(), second.getLongitude());
        }
        String[] firstLines = getAddressLines(first);
        return firstLines.length > 0 && Arrays.equals(firstLines, getAddressLines(second));
    }

    /**
     * The postal addresses of a contact, one {@link Address} each with the formatted address as
     * its lines, the contact's name as feature name (as ContactLoader names the list's addresses)
     * and the postal type (home, work...) in the extra "ADDRESS_TYPE".
     */
    public static List<Address> getContactAddresses(long contactId) {
        List<Address> addresses = new ArrayList<>();
        Cursor cursor = RseApplication.appContext.getContentResolver().query(
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                null,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
                new String[]{String.valueOf(contactId)},
                null);
        if (cursor == null) {
            return addresses;
        }
        try {
            while (cursor.moveToNext()) {
                Address address = new Address(Locale.getDefault());
                String formatted = getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
                if (formatted != null) {
                    setAddressLines(address, Arrays.asList(formatted.split("\n")));
                }
                address.setFeatureName(getString(cursor, ContactsContract.Contacts.DISPLAY_NAME));
                address.setThoroughfare(getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                address.setPostalCode(getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
                address.setLocality(getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                address.setAdminArea(getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.REGION));
                address.setCountryName(getString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
                Bundle extras = new Bundle();
                int typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE);
                if (typeColumn >= 0 && !cursor.isNull(typeColumn)) {
                    extras.putInt("ADDRESS_TYPE", cursor.getInt(typeColumn));
                }
                address.setExtras(extras);
                addresses.add(address);
            }
        } finally {
            cursor.close();
        }
        return addresses;
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
