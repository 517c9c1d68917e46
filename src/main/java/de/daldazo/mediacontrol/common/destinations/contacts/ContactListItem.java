/*
 * One contact row: names, id, photo flag and postal addresses, plus the section letter that groups
 * rows under headers.
 */
package de.daldazo.mediacontrol.common.destinations.contacts;

import android.location.Address;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

public class ContactListItem implements Comparable {
    public final String givenName;
    public final String displayName;
    public final Long contactId;
    public final boolean hasPhoto;
    public final char sectionLetter;
    public List<Address> addresses;
    public int index;

    public ContactListItem(List<Address> addresses, String givenName, String displayName, Long contactId, boolean hasPhoto) {
        this.addresses = addresses;
        this.givenName = givenName;
        this.displayName = displayName;
        this.contactId = contactId;
        this.hasPhoto = hasPhoto;
        // A blank display name goes under ' '. NFD splits an accented capital, so "Émile" yields
        // 'E' followed by a combining mark, and charAt(0) puts it with the plain E names.
        if (TextHelper.isBlank(displayName)) {
            sectionLetter = ' ';
        } else {
            String firstLetter = displayName.toUpperCase(Locale.getDefault()).subSequence(0, 1).toString();
            firstLetter = Normalizer.normalize(firstLetter, Normalizer.Form.NFD);
            sectionLetter = firstLetter.charAt(0);
        }
    }

    /**
     * Only the first address is formatted; with no addresses the result is an empty string.
     */
    public String getAddressText() {
        AddressFormater formater = new AddressFormater();
        if (addresses != null && !addresses.isEmpty()) {
            return formater.formatDisplayAddress(addresses.get(0));
        }
        return "";
    }

    /**
     * Orders by contactId only. The argument must be a ContactListItem, or the cast throws
     * ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return this.contactId.compareTo(((ContactListItem) o).contactId);
    }
}
