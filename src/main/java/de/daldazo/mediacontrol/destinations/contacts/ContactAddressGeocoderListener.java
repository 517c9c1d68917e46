/*
 * Receives the result of geocoding one contact address and updates that address's row in the
 * contact details. When an address is resolved, it copies the coordinates into the row's own
 * Address, hides the progress view and shows the buttons. It then binds the navigate, favorite,
 * map and row-tap actions through the owning fragment. When geocoding finishes, it hides the
 * progress view and shows the buttons enabled. Both callbacks act only while the stored address
 * still reports the hash taken in the constructor.
 */
package de.daldazo.mediacontrol.destinations.contacts;

import android.location.Address;
import android.view.View;

import destinations.listeners.MapAddressClickListener;

import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

public class ContactAddressGeocoderListener implements OnGeocoderResultListener {
    public final ContactDetailsFragment owner;
    public final Address address;
    public final View layoutDaisy;
    public final View layoutButtons;
    public final View setDestinationButton;
    public final View saveDestinationButton;
    public final View shareDestinationButton;
    public final View rowView;
    public final int addressHash;

    public ContactAddressGeocoderListener(ContactDetailsFragment fragment, Address address, View layoutDaisy,
                            View layoutButtons, View setDestinationButton, View saveDestinationButton,
                            View shareDestinationButton, View rowView) {
        this.owner = fragment;
        this.address = address;
        this.layoutDaisy = layoutDaisy;
        this.layoutButtons = layoutButtons;
        this.setDestinationButton = setDestinationButton;
        this.saveDestinationButton = saveDestinationButton;
        this.shareDestinationButton = shareDestinationButton;
        this.rowView = rowView;
        // The hash is taken once, here, so the constructor needs a non-null address. Both
        // callbacks compare against this value before they touch any view.
        this.addressHash = address.hashCode();
    }

    @Override
    public void addressResolved(Address resolvedAddress) {
        if (this.address != null && this.address.hashCode() == addressHash) {
            // Only latitude and longitude are copied; the rest of the contact's address stays as
            // given. The three buttons and the row listener below all get this same updated
            // object.
            this.address.setLatitude(resolvedAddress.getLatitude());
            this.address.setLongitude(resolvedAddress.getLongitude());
            UIHelper.setVisibility(this.layoutDaisy, View.GONE);
            UIHelper.setVisibility(this.layoutButtons, View.VISIBLE);
            owner.updateNavigateButton(setDestinationButton, this.address);
            owner.bindFavoriteButton(this.saveDestinationButton, this.address);
            owner.bindMapButton(this.shareDestinationButton, this.address, MapHelper.MarkerType.DEFAULT);
            final MapHelperInt mapHelper = owner.activity.getMapHelper();
            this.rowView.setOnClickListener(new MapAddressClickListener(mapHelper, this.address));
        }
    }

    @Override
    public void geocodingFinished() {
        if (this.address != null && this.address.hashCode() == addressHash) {
            this.owner.getTag();

            // Unlike addressResolved, this also enables the button layout. It sets no coordinates
            // and binds no button actions.
            UIHelper.setVisibility(this.layoutDaisy, View.GONE);
            UIHelper.setEnabled(this.layoutButtons, true);
            UIHelper.setVisibility(this.layoutButtons, View.VISIBLE);
        }
    }
}
