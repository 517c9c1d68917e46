/*
 * Handles a long press on a contact row by building a CustomAddress from the contact's first
 * address, or an empty one in the default locale. It names that address after the displayed
 * contact name and passes it, with the view's screen center, to the main activity. A contact whose
 * address list is null is ignored, but the press is still consumed.
 */
package app.contacts.listeners;

import android.graphics.Rect;
import android.view.View;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.destinations.ContactsViewHolder;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactListItem;
import de.daldazo.mediacontrol.common.destinations.contacts.ContactsAdapter;
import de.daldazo.mediacontrol.common.destinations.favorites.CustomAddress;

import java.util.Locale;

public final class ContactLongClickListener implements View.OnLongClickListener {
    public final ContactsAdapter   adapter;
    public final ContactListItem     item;
    public final ContactsViewHolder holder;

    public ContactLongClickListener(ContactsAdapter adapter, ContactListItem item, ContactsViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (item.addresses != null) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            CustomAddress address;
            // An empty list still yields an address, so a contact without a postal address can be
            // passed on with only its name.
            if (item.addresses.isEmpty()) {
                address = new CustomAddress(Locale.getDefault());
            } else {
                address = new CustomAddress(item.addresses.get(0));
            }
            // The feature name is taken from the displayed name view, not from the contact item.
            address.setFeatureName(holder.nameView.getText().toString());
            // Null lines below getMaxAddressLineIndex are replaced by empty strings; if that index
            // is 0 or less, the loop does not run.
            for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                if (address.getAddressLine(i) == null) {
                    address.setAddressLine(i, "");
                }
            }
            ((MainActivity) adapter.activity).onListItemClicked(address, r.centerX(), r.centerY(), holder.nameView.getText().toString());
        }
        // True is returned even when addresses is null, so the long press is always consumed.
        return true;
    }
}
