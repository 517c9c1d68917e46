/*
 * Handles a tap on a contact row. It stores the contact id as the activity's list id. It then asks
 * the main activity for a destination search with true as the first flag, the item's index, its
 * addresses, the CONTACT type and the contact URI.
 */
package app.contacts.listeners;

import android.net.Uri;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactListItem;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

public final class ContactClickListener implements View.OnClickListener {
    public final ContactsAdapter adapter;
    public final ContactListItem item;
    public final Uri             uri;

    public ContactClickListener(ContactsAdapter adapter, ContactListItem item, Uri uri) {
        this.adapter = adapter;
        this.item = item;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        // The id is set before the search is posted, and no adapter redraw follows.
        adapter.activity.setListId(item.contactId);
        ((MainActivity) adapter.activity).postDestinationSearch(true, item.index, item.addresses, MapHelper.ItemType.CONTACT, uri);
    }
}
