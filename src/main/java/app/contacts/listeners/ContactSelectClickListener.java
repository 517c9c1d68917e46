/*
 * Handles a tap on a contact's select area. It records the contact id as the activity's list id
 * and marks the row's name hitbox as selected. It then asks the main activity for a destination
 * search with false as the first flag, and finally redraws the whole adapter.
 */
package app.contacts.listeners;

import android.net.Uri;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.ContactsViewHolder;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactListItem;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactsAdapter;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

public final class ContactSelectClickListener implements View.OnClickListener {
    public final ContactsAdapter adapter;
    public final ContactListItem item;
    public final int position;
    public final ContactsViewHolder holder;
    public final Uri             uri;

    public ContactSelectClickListener(ContactsAdapter adapter, ContactListItem item, int position, ContactsViewHolder holder, Uri uri) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.setListId(item.contactId);
        // The tapped holder is marked at once; the rebind at the end then runs for every row.
        holder.nameHitbox.setSelected(true);
        ((MainActivity) adapter.activity).postDestinationSearch(false, item.index, item.addresses, MapHelper.ItemType.CONTACT, uri);
        // A full redraw rather than a per-row update, so the previously selected row is rebound as
        // well.
        adapter.notifyDataSetChanged();
    }
}
