/*
 * Falls back to the smaller photo when Picasso cannot load the display photo. onError requests the
 * photo directory under the fragment's contactUri and loads it into contactBadge, and success
 * needs nothing more.
 */
package de.daldazo.mediacontrol.destinations.contacts;

import android.net.Uri;
import android.provider.ContactsContract.Contacts.Photo;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Picasso callback for the display-photo request.
 */
public class ContactPhotoCallback implements Callback {
    public final ContactDetailsFragment fragment;

    public ContactPhotoCallback(ContactDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError() {
        // Load the contact's thumbnail photo
        RequestCreator creator = Picasso.with(fragment.getActivity())
                .load(Uri.withAppendedPath(this.fragment.contactUri, Photo.CONTENT_DIRECTORY));
        // fit() scales the image to the badge, so loading waits until the badge has been measured.
        creator.fit();
        // With a null callback, a failed thumbnail load starts no further attempt.
        creator.into(this.fragment.contactBadge, null);
    }

    @Override
    public void onSuccess() {
    }
}
