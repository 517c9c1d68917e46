/*
 * Smoothly scrolls the contact fragment's recycler view back to its first row when tapped.
 */
package app.contacts.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.destinations.contacts.AbstractContactFragment;

public final class ContactsScrollToTopListener implements View.OnClickListener {
    public final AbstractContactFragment fragment;

    public ContactsScrollToTopListener(AbstractContactFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A tap before the recycler view exists does nothing instead of throwing.
        if (fragment.recyclerView != null) {
            fragment.recyclerView.smoothScrollToPosition(0);
        }
    }
}
