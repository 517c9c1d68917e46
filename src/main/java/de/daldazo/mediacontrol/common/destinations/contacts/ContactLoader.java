/*
 * Queries the contacts provider for name, organization and postal data rows and folds them into
 * one ContactListItem per contact, kept in the provider's sort order. onCreateLoader builds the
 * CursorLoader, and onLoadFinished passes the cursor to loadItems. loadItems rebuilds itemsById
 * and the activity's CONTACTS list, then hands the result to the callback. Items are created from
 * name or organization rows, and postal rows add addresses to an item that already exists.
 */
package de.daldazo.mediacontrol.common.destinations.contacts;

import android.database.Cursor;
import android.location.Address;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.LongSparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.common.base.Strings;

import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.helper.TextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ContactLoader implements LoaderManager.LoaderCallbacks {
    public final FragmentActivity activity;
    public final RseActivity rseActivity;
    public final ContactLoaderCallback callback;
    public LongSparseArray<ContactListItem> itemsById;

    public ContactLoader(FragmentActivity activity, RseActivity rseActivity, ContactLoaderCallback callback) {
        this.activity = activity;
        this.rseActivity = rseActivity;
        this.callback = callback;
    }

    /**
     * Each call starts from an empty map and an empty activity list, so a repeated load replaces
     * the earlier result.
     */
    public void loadItems(Cursor data) {
        final RseFragmentLists.ListType listType = RseFragmentLists.ListType.CONTACTS;

        itemsById = new LongSparseArray<>();
        rseActivity.fragmentLists.getList(listType).clear();

        List<ContactListItem> result = new LinkedList<>();

        if (data != null && data.getCount() > 0) {
            // colAddress and colDisplayName point at the same data1 column, because
            // StructuredName.DISPLAY_NAME and StructuredPostal.FORMATTED_ADDRESS both name it.
            // Depending on the row's mime type it holds the display name, the company or the
            // address.
            int colId = data.getColumnIndex(ContactsContract.Data.CONTACT_ID);
            int colMimeType = data.getColumnIndex(ContactsContract.Data.MIMETYPE);
            int colAddress = data.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
            int colFirstName = data.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
            int colLastName = data.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);
            int colDisplayName = data.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
            int colPhotoId = data.getColumnIndex(ContactsContract.Data.PHOTO_ID);
            int index = 0;
            // Rewinding makes the loop start at the first row wherever the cursor was left.
            data.moveToPosition(-1);
            while (data.moveToNext()) {
                long contactId = data.getLong(colId);
                Long photoId = data.isNull(colPhotoId) ? null : data.getLong(colPhotoId);
                boolean isNameRow = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(data.getString(colMimeType));
                String firstName = isNameRow ? data.getString(colFirstName) : null;
                String lastName = isNameRow ? data.getString(colLastName) : null;
                String displayName = data.getString(colDisplayName);
                String address = data.getString(colAddress);
                String mimeType = data.getString(colMimeType);
                String givenName = "";

                firstName = firstName != null ? firstName : "";
                // Without a last name the first name is used as the sort name
                if (lastName == null || lastName.isEmpty()) {
                    lastName = firstName;
                    firstName = "";
                }
                // Fall back to the display name only if no name parts are present
                if (!firstName.isEmpty() || !lastName.isEmpty() || displayName == null || displayName.isEmpty()) {
                    givenName = firstName;
                    displayName = lastName;
                }

                ContactListItem newItem = itemsById.get(contactId);
                // Only the first qualifying row of a contact creates an item; later rows of that
                // contact reuse it. Postal rows and rows with an empty display name never create
                // one.
                if (newItem == null && !mimeType.equals("vnd.android.cursor.item/postal-address_v2") && !Strings.isNullOrEmpty(displayName)) {
                    newItem = new ContactListItem(new ArrayList<Address>(), givenName, displayName, contactId, photoId != null);
                    newItem.index = index++;
                    itemsById.put(contactId, newItem);

                    result.add(newItem);

                    // A whitespace-only name passes isNullOrEmpty and so creates an item, but
                    // isBlank keeps it out of the activity's list.
                    if (!TextHelper.isBlank(newItem.displayName)) {
                        rseActivity.addToList(listType, contactId);
                    }

                }
                // A postal row whose contact had no earlier name or organization row finds no
                // item, and its address is dropped. givenName and displayName here come from the
                // postal row itself, where no name parts exist, so the feature name is built from
                // its data1 text.
                if (newItem != null && mimeType.equals("vnd.android.cursor.item/postal-address_v2")) {
                    Address addressObj = new Address(Locale.getDefault());
                    addressObj.setAddressLine(0, address);
                    addressObj.setFeatureName(String.format(Locale.US, "%s %s", givenName, displayName));
                    newItem.addresses.add(addressObj);
                }
            }
        }
        callback.onContactsLoaded(result);
    }

    /**
     * Nothing is released here, because loadItems keeps no reference to the cursor.
     */
    @Override
    public void onLoaderReset(@NonNull Loader loader) {

    }

    @Override
    public void onLoadFinished(@NonNull Loader loader, Object data) {
        loadItems((Cursor) data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The three mime types fill the three placeholders of the selection, in this order.
        List<String> parameter = Arrays.asList(
                ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE);
        final String CONTACT_ID = ContactsContract.Data.CONTACT_ID;
        final String MIME_TYPE = ContactsContract.Data.MIMETYPE;
        final String DATA1 = ContactsContract.Data.DATA1;
        final String LAST_NAME = ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME;
        final String FIRST_NAME = ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME;
        final String SORT_KEY_LAST_NAME = ContactsContract.CommonDataKinds.StructuredName.SORT_KEY_ALTERNATIVE;

        // DISPLAY_NAME and FORMATTED_ADDRESS are not listed by name because both equal DATA1,
        // which is projected here.
        String[] projection = new String[]{
                CONTACT_ID,
                MIME_TYPE,
                ContactsContract.Data.PHOTO_ID,
                FIRST_NAME,
                LAST_NAME,
                DATA1,
                DATA1
        };

        String selection = MIME_TYPE + " in (?, ?, ?) ";

        // Rows come ordered by the alternative sort key, and result keeps that order. Within a
        // contact, the name row sorts before the organization and postal rows.
        return new CursorLoader(activity, ContactsContract.Data.CONTENT_URI,
                projection,
                selection,
                parameter.toArray(new String[0]),
                SORT_KEY_LAST_NAME + ", " + CONTACT_ID + ", " + MIME_TYPE);
    }

    /**
     * Receives the finished list on each load, which may be empty.
     */
    public interface ContactLoaderCallback {
        void onContactsLoaded(List<ContactListItem> data);
    }
}
