/*
 * Shows one contact from the contacts list in a scrollable details panel. Each call to
 * onIndexChanged resolves a contact id through the activity's list, clears the panel, and loads
 * the photo with Picasso. It then adds a header and rows for postal addresses, phone numbers and
 * e-mails, queried from the Contacts provider, and finally fills in company, title and name. Each
 * address row starts a reverse geocode on vehicleData with its own row views. Route, route-setting
 * and connection callbacks are registered in onResume and removed in onPause, and they refresh the
 * navigate button of the last address row built.
 */
package de.daldazo.mediacontrol.destinations.contacts;

import android.content.ContentUris;
import android.database.Cursor;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Contacts;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.QuickContactBadge;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import destinations.listeners.ContactEmailLongClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.ShowListForTypeRunnable;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.application.RseFragmentLists;
import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.helper.AddressHelper;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibRouteSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnRouteChangedListener;
import de.daldazo.mediacontrol.destinations.address_formater.AddressFormater;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The three listener interfaces receive callbacks only between onResume and onPause, because those
 * two methods add and remove this fragment.
 */
public class ContactDetailsFragment extends AbstractDetailsFragment implements OnRouteChangedListener, OnMibRouteSettingsChangedListener, OnMibConnectionStatusChangedListener {

    /**
     * Set-destination button of the most recently built address row. Each loop pass in
     * onIndexChanged overwrites it, so afterwards it belongs to the last address; the listener
     * callbacks pass it to updateNavigateButton together with the address field.
     */
    public View setDestinationButton;
    /**
     * Save button of each address row mapped to that row's address. Insertion order keeps rows top
     * to bottom for onDataRefreshed. It is cleared at every contact change so old rows are not
     * rebound.
     */
    public final Map<View, Address> addressByButton = new LinkedHashMap<>();

    /**
     * Content URI of the shown contact, built from its id. It feeds the badge, the photo request
     * and the map call.
     */
    public Uri contactUri;
    public QuickContactBadge contactBadge;
    public TextView headerTitle;
    public TextView companyView;
    public TextView fullNameView;
    public TextView titleView;
    public LinearLayout addressContainer;

    /**
     * Address of the last row built, paired with setDestinationButton.
     */
    public Address address;
    public final AddressFormater addressFormater = new AddressFormater();

    @Override
    public void onNoSelection() {
        // The cast requires the hosting activity to be a MainActivity.
        MainActivity mainActivity = (MainActivity) activity;
        MapHelper.ItemType type = MapHelper.ItemType.CONTACT;
        // The list switch is posted to the activity's handler rather than run inside this
        // callback.
        mainActivity.handler.post(new ShowListForTypeRunnable(mainActivity, type));
    }

    @Override
    public final void onIndexChanged(int index) {
        // Change the contact; entries without a contact id are skipped
        long contactId;
        // getListItemId returns -1 for entries to skip, and each such entry retries with
        // ++currentIndex. For example, with currentIndex 3 and a -1 result, the next lookup uses
        // 4. The next index comes from currentIndex, not from the passed index.
        while ((contactId = activity.getListItemId(RseFragmentLists.ListType.CONTACTS, index)) == -1) {
            index = ++currentIndex;
        }
        // Only a positive id rebuilds the panel; 0 or a negative value other than -1 leaves the
        // previous contact on screen.
        if (contactId > 0){
            // Both are cleared together so stale rows and their save-button entries do not outlive
            // the previous contact.
            addressContainer.removeAllViews();
            addressByButton.clear();

            // These texts are reset because a contact without an organization or name row never
            // overwrites them below.
            headerTitle.setText(null);
            companyView.setText(null);
            fullNameView.setText(null);
            titleView.setText(null);

            // The default image shows until the Picasso request completes.
            contactBadge.setImageToDefault();

            contactUri = ContentUris.withAppendedId(Contacts.CONTENT_URI, contactId);
            // The badge keeps the contact URI but is disabled, so tapping it does nothing.
            contactBadge.assignContactUri(contactUri);
            // Disable click
            contactBadge.setEnabled(false);
            // Load the contact's display photo into the badge
            RequestCreator creator = Picasso.with(getActivity())
                    .load(Uri.withAppendedPath(contactUri, Contacts.Photo.DISPLAY_PHOTO));
            // fit() resizes the photo to the badge's measured size.
            creator.fit();
            // ContactPhotoCallback receives the load result with a reference to this fragment.
            creator.into(contactBadge, new ContactPhotoCallback(this));

            // CONTACT DETAILS / ADDRESS
            View v = inflater.inflate(R.layout.contact_details_description, null);
            TextView detailsDescription = (TextView) v.findViewById(R.id.details_description);
            detailsDescription.setText(R.string.NAVIGATION_LIST_CONTACT_DETAILS_Default_LB_Address);
            addressContainer.addView(v);

            // Each Address carries its postal type in the extras key ADDRESS_TYPE, which the
            // switch below reads.
            List<Address> addressList = AddressHelper.getContactAddresses(contactId);
            TextView address_lines;
            ImageView adressicon;
            int i = 0;
            for (Address a : addressList) {
                v = inflater.inflate(R.layout.contact_detailsrow_address, null);
                address_lines = (TextView) v.findViewById(R.id.address_lines);
                adressicon = (ImageView) v.findViewById(R.id.icon_address_detail);
                address_lines.setTextColor(ContextCompat.getColor(activity, R.color.text_color_light));
                // For example, a formatter result of four lines keeps only lines two and three,
                // which are written back into the address and shown joined by newlines.
                List<String> formatedAddress = addressFormater.getAddressLines(a);
                // The first and last formatted lines are dropped before they are stored on the
                // address. getAddressLines must return at least two lines, or one of these removes
                // throws.
                formatedAddress.remove(0);
                formatedAddress.remove(formatedAddress.size() - 1);
                AddressHelper.setAddressLines(a, formatedAddress);
                address_lines.setText(TextHelper.join(Arrays.asList(AddressHelper.getAddressLines(a)), "\n"));

                // A missing ADDRESS_TYPE reads as 0, which is neither TYPE_HOME nor TYPE_WORK and
                // takes the default icon.
                switch (a.getExtras().getInt("ADDRESS_TYPE")) {
                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
                        adressicon.setImageResource(R.drawable.home);
                        break;
                    case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
                        adressicon.setImageResource(R.drawable.business);
                        break;
                    default:
                        adressicon.setImageResource(R.drawable.other);
                        break;
                }
                ((LoadingIndicatorImageView) v.findViewById(R.id.loading_daisy)).startSpinning();
                addressContainer.addView(v);

                View layoutDaisy = v.findViewById(R.id.layout_daisy);
                View layoutButtons = v.findViewById(R.id.layout_buttons);
                View setDestinationButton = v.findViewById(R.id.button_set_destination);
                View saveDestinationButton = v.findViewById(R.id.button_save_destination);
                View shareDestinationButton = v.findViewById(R.id.button_share_destination);

                // All three buttons start enabled on each newly inflated row.
                UIHelper.setEnabled(setDestinationButton, true);
                UIHelper.setEnabled(saveDestinationButton, true);
                UIHelper.setEnabled(shareDestinationButton, true);
                this.setDestinationButton = setDestinationButton;
                this.address = a;
                // Only the save button is recorded, so onDataRefreshed can rebind it as a favorite
                // button after data refreshes.
                addressByButton.put(saveDestinationButton, a);
                // The geocoder listener gets the address and every view of this row, so each row
                // is updated independently of the others.
                vehicleData.reverseGeocode(a, new ContactAddressGeocoderListener(this, a, layoutDaisy,
                        layoutButtons, setDestinationButton, saveDestinationButton,
                        shareDestinationButton, v));

                // Tags are assigned only if the buttons are visible when reverseGeocode returns.
                // Each tag carries the row index i, so the second row gets
                // ContactDetailSetFavorite1 and so on. Locale.ROOT keeps the digits ASCII.
                if (layoutButtons.getVisibility() == View.VISIBLE) {
                    layoutButtons.findViewById(R.id.button_save_destination).setTag(String.format(Locale.ROOT, "NAVIGATION_Default_LIST_ContactDetailSetFavorite%d", i));
                    layoutButtons.findViewById(R.id.button_set_destination).setTag(String.format(Locale.ROOT, "NAVIGATION_Default_LIST_ContactDetailSetDestination%d", i));
                    layoutButtons.findViewById(R.id.button_share_destination).setTag(String.format(Locale.ROOT, "NAVIGATION_Default_LIST_ContactDetailShareDestination%d", i));
                }
                i++;
            }

            // Stands in for address rows when the contact has none.
            if (addressList.isEmpty()) {
                v = inflater.inflate(R.layout.contact_detailsrow_address_empty, null);
                addressContainer.addView(v);
            }
            // The map helper can be null, and then the addresses are not shown on a map.
            final MapHelperInt mapHelper = activity.getMapHelper();
            if (mapHelper != null) {
                mapHelper.showAddressesWithUri(addressList, MapHelper.ItemType.CONTACT, Uri.withAppendedPath(contactUri, Contacts.Photo.CONTENT_DIRECTORY));
            }

            // The query returns the number and type of every phone row for this contact id, using
            // the application context's resolver.
            Cursor phones = RseApplication.appContext.getContentResolver().query(CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{CommonDataKinds.Phone.NUMBER, CommonDataKinds.Phone.TYPE}, CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    new String[]{Long.toString(contactId)}, null);
            // The phone header appears only when at least one phone row exists.
            if (phones != null && phones.getCount() > 0) {
                // PHONE DETAILS
                v = inflater.inflate(R.layout.contact_details_description, null);
                detailsDescription = (TextView) v.findViewById(R.id.details_description);
                detailsDescription.setText(R.string.NAVIGATION_LIST_CONTACT_DETAILS_Default_LB_Phone);
                addressContainer.addView(v);

                while (phones.moveToNext()) {
                    String number = phones.getString(phones.getColumnIndex(CommonDataKinds.Phone.NUMBER));
                    int type = phones.getInt(phones.getColumnIndex(CommonDataKinds.Phone.TYPE));

                    v = inflater.inflate(R.layout.contact_detailsrow_phone, null);
                    TextView address_phonenumber = (TextView) v.findViewById(R.id.address_phonenumber);
                    ImageView phonetypeicon = (ImageView) v.findViewById(R.id.icon_phonetype_detail);

                    // A blank number still adds a row, but with no text and its type icon hidden.
                    if (TextHelper.isBlank(number)) {
                        UIHelper.setVisibility(phonetypeicon, View.INVISIBLE);
                    } else {
                        address_phonenumber.setText(number);
                        int icon = R.drawable.other;
                        // Home and main numbers share home_fix; custom, company main, MMS and
                        // unlisted types all fall back to the other icon.
                        switch (type) {
                            case CommonDataKinds.Phone.TYPE_CUSTOM:
                                // currently not supported
                                icon = R.drawable.other;
                                break;
                            case CommonDataKinds.Phone.TYPE_FAX_HOME:
                                icon = R.drawable.home_fax;
                                break;
                            case CommonDataKinds.Phone.TYPE_FAX_WORK:
                                icon = R.drawable.business_fax;
                                break;
                            case CommonDataKinds.Phone.TYPE_HOME:
                                icon = R.drawable.home_fix;
                                break;
                            case CommonDataKinds.Phone.TYPE_MAIN:
                                icon = R.drawable.home_fix;
                                break;
                            case CommonDataKinds.Phone.TYPE_MOBILE:
                                icon = R.drawable.home_mobile;
                                break;
                            case CommonDataKinds.Phone.TYPE_WORK:
                                icon = R.drawable.business_fix;
                                break;
                            case CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                                icon = R.drawable.business_mobile;
                                break;
                            case CommonDataKinds.Phone.TYPE_OTHER:
                                icon = R.drawable.other;
                                break;
                            case CommonDataKinds.Phone.TYPE_OTHER_FAX:
                                icon = R.drawable.other_fax;
                                break;
                            case CommonDataKinds.Phone.TYPE_COMPANY_MAIN:
                                // currently not supported
                                icon = R.drawable.other;
                                break;
                            case CommonDataKinds.Phone.TYPE_MMS:
                                // currently not supported
                                icon = R.drawable.other;
                                break;
                            case CommonDataKinds.Phone.TYPE_PAGER:
                                icon = R.drawable.home_other;
                                break;
                            case CommonDataKinds.Phone.TYPE_WORK_PAGER:
                                icon = R.drawable.business_other;
                                break;
                            default:
                                icon = R.drawable.other;
                                break;
                        }
                        phonetypeicon.setImageResource(icon);
                    }

                    addressContainer.addView(v);
                }
            }
            // The cursor is closed outside the count check so an empty cursor is closed as well.
            if (phones != null) {
                phones.close();
            }

            // The projection order is Email.DATA, then Email.TYPE, but the columns are still
            // looked up by name below.
            Cursor emails = RseApplication.appContext.getContentResolver().query(CommonDataKinds.Email.CONTENT_URI, new String[]{
                            CommonDataKinds.Email.DATA,        // index 0
                            CommonDataKinds.Email.TYPE        // index 1
                    }, CommonDataKinds.Email.CONTACT_ID + " = ?",
                    new String[]{Long.toString(contactId)}, null);
            if (emails != null && emails.getCount() > 0) {
                // E-MAIL DETAILS
                v = inflater.inflate(R.layout.contact_details_description, null);
                detailsDescription = (TextView) v.findViewById(R.id.details_description);
                detailsDescription.setText(R.string.NAVIGATION_LIST_CONTACT_DETAILS_Default_LB_EMail);
                addressContainer.addView(v);

                while (emails.moveToNext()) {
                    String email = emails.getString(emails.getColumnIndex(CommonDataKinds.Email.DATA));
                    int type = emails.getInt(emails.getColumnIndex(CommonDataKinds.Email.TYPE));

                    // Blank addresses are skipped entirely, unlike blank phone numbers, which
                    // still get a row.
                    if (!TextHelper.isBlank(email)) {
                        v = inflater.inflate(R.layout.contact_detailsrow_mail, null);

                        TextView address_mail = (TextView) v.findViewById(R.id.address_mail);
                        address_mail.setText(email);
                        // The tag uses the cursor position, so skipped blank e-mails leave gaps.
                        // For example, with a blank second row the tags end in 0 and 2.
                        address_mail.setTag(String.format(Locale.ROOT, "NAVIGATION_Default_LIST_ContactDetailEmail%d", emails.getPosition()));

                        ImageView mailtypeicon = (ImageView) v.findViewById(R.id.icon_mailtype_detail);
                        int icon = R.drawable.other;
                        // Types without a case keep the initial other icon.
                        switch (type) {
                            case CommonDataKinds.Email.TYPE_CUSTOM:
                                // currently not supported
                                icon = R.drawable.other;
                                break;
                            case CommonDataKinds.Email.TYPE_HOME:
                                icon = R.drawable.home;
                                break;
                            case CommonDataKinds.Email.TYPE_WORK:
                                icon = R.drawable.business;
                                break;
                            case CommonDataKinds.Email.TYPE_OTHER:
                                icon = R.drawable.other;
                                break;
                            case CommonDataKinds.Email.TYPE_MOBILE:
                                // currently not supported
                                icon = R.drawable.other;
                                break;
                        }
                        mailtypeicon.setImageResource(icon);

                        // A long press hands the e-mail string to ContactEmailLongClickListener
                        // with this fragment.
                        v.setOnLongClickListener(new ContactEmailLongClickListener(this, email));
                        addressContainer.addView(v);
                    }

                }
            }
            // The spacer row is always appended after the e-mail section, even when the contact
            // has no e-mails.
            v = inflater.inflate(R.layout.contact_detailsrow_emptyspace, null);
            addressContainer.addView(v);
            if (emails != null) {
                emails.close();
            }

            // Format the company
            Cursor organization = RseApplication.appContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.Organization.DATA,
                            ContactsContract.CommonDataKinds.Organization.TITLE},
                    ContactsContract.Data.CONTACT_ID + "=? AND " +
                            ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE + "'",
                    new String[]{Long.toString(contactId)},
                    null);
            // Every organization row overwrites companyView, so the last row wins. The title is
            // set and made visible only when it is non-blank.
            if (organization != null) {
                while (organization.moveToNext()) {
                    String company = organization.getString(organization.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));
                    String title = organization.getString(organization.getColumnIndex(ContactsContract.CommonDataKinds.Organization.TITLE));
                    companyView.setText(company);
                    if (!TextHelper.isBlank(title)) {
                        titleView.setText(title);
                        UIHelper.setVisibility(titleView, View.VISIBLE);
                    }
                }
                organization.close();
            }

            // Format the contact's structured name
            Cursor name = RseApplication.appContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                    new String[]{
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME,
                            ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME},
                    ContactsContract.Data.CONTACT_ID + "=? AND " +
                            ContactsContract.Data.MIMETYPE + "='" + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE + "'",
                    new String[]{Long.toString(contactId)},
                    null);
            // Only the first structured-name row is read. Nothing is set when its display name is
            // blank.
            if (name != null) {
                if (name.moveToNext()) {
                    String family = name.getString(name.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                    String given = name.getString(name.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                    String display = name.getString(name.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME));
                    if (!TextHelper.isBlank(display)) {
                        fullNameView.setText(display);
                        // The header prefers "given family" when both parts are non-null, e.g.
                        // given "Ana" and family "Lee" give "Ana Lee". Otherwise it falls back to
                        // the display name.
                        headerTitle.setText(family != null && given != null ? given + " " + family : display);
                    }
                }
                name.close();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes this fragment from the same three listener lists that onResume adds it to, so
        // callbacks stop while the fragment is paused.
        vehicleData.routeData.routeListeners.remove(this);
        vehicleData.mibSettings.routeSettingsListeners.remove(this);
        vehicleData.vehicleConnection.connectionListeners.remove(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        vehicleData.addRouteListener(this);
        vehicleData.addMibRouteSettingsListener(this);
        vehicleData.addMibConnectionStatusListener(this);

        // Re-selects the contacts list at the activity's current position after the listeners are
        // registered.
        this.setList(RseFragmentLists.ListType.CONTACTS, activity.getListPosition());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept because onIndexChanged inflates every row with it later.
        inflater = layoutInflater;
        return inflater.inflate(R.layout.fragment_contactdetails, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These views must be bound before onIndexChanged runs, since it writes to them without
        // null checks.
        headerTitle = view.findViewById(R.id.detailsheader_title);
        contactBadge = view.findViewById(R.id.contact_badge);
        contactBadge.setImageToDefault();
        companyView = view.findViewById(R.id.contact_company);
        fullNameView = view.findViewById(R.id.contact_fullname);
        titleView = view.findViewById(R.id.contact_title);
        addressContainer = view.findViewById(R.id.container_address_details);

        // The navigation buttons come from the superclass; only their tags are set here.
        nextButton.setTag("NAVIGATION_Default_BTN_ContactDetailNext");
        previousButton.setTag("NAVIGATION_Default_BTN_ContactDetailPrevious");
        backButton.setTag("NAVIGATION_Default_BTN_ContactsBack");
    }

    @Override
    public void destinationChanged(Address address) {
        // The changed address passed in is ignored; the button is refreshed against the stored
        // last-row address.
        updateNavigateButton(ContactDetailsFragment.this.setDestinationButton, ContactDetailsFragment.this.address);
    }

    @Override
    public final void onDataRefreshed() {
        // Each recorded save button is rebound to the address of its row.
        for (Iterator<View> iterator = addressByButton.keySet().iterator(); iterator.hasNext(); ) {
            View button = iterator.next();
            bindFavoriteButton(button, addressByButton.get(button));
        }
    }

    @Override
    public final void routeSettingChanged(boolean active) {
        updateNavigateButton(ContactDetailsFragment.this.setDestinationButton, this.address);
    }

    @Override
    public void routeReset() {
        updateNavigateButton(ContactDetailsFragment.this.setDestinationButton, this.address);
    }

    @Override
    public void routeOptionChanged(boolean cancelNavigation) {
    }

    @Override
    public final void connectionEstablished() {
        updateNavigateButton(ContactDetailsFragment.this.setDestinationButton, this.address);
    }

    @Override
    public final void connectionFailed(Exception e) {
        // A failed connection refreshes the navigate button in the same way as an established one.
        connectionEstablished();
    }

    @Override
    public void connectionClosed() {
    }

    @Override
    public final void connectionLost() {
        updateNavigateButton(ContactDetailsFragment.this.setDestinationButton, this.address);
    }
}
