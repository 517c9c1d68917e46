/*
 * Opens a mail chooser addressed to one fixed email address when a view is long-pressed, starting
 * it from the contact details fragment. Before launching, it sets the application-wide
 * externalActivityStarted flag on RseApplication.
 */
package destinations.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.destinations.contacts.ContactDetailsFragment;

/**
 * Long click listener for contact details.
 */
public final class ContactEmailLongClickListener implements View.OnLongClickListener {

    /**
     * Fragment.
     */
    public final ContactDetailsFragment fragment;

    /**
     * Email address.
     */
    public final String email;

    /**
     * Constructor.
     *
     * @param contactDetailsFragment Contact details fragment.
     * @param email                  Email.
     */
    public ContactEmailLongClickListener(
            final ContactDetailsFragment contactDetailsFragment,
            final String email) {
        this.fragment = contactDetailsFragment;
        this.email = email;
    }

    @Override
    public boolean onLongClick(final View view) {

        // get current fragment
        Fragment fragment = this.fragment;

        // The flag is set before startActivity, so it is already true when the chooser opens.
        RseApplication.externalActivityStarted = true;

        // open send mail chooser
        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL expects an array of recipients, so the single address is wrapped in a
        // one-element array.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        fragment.startActivity(Intent.createChooser(emailIntent, fragment.getString(R.string.EM_MailerChooser)));
        // Returning false reports the long click as not consumed.
        return false;
    }
}
