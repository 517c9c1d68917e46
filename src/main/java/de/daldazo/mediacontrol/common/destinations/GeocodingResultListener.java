/*
 * Receives reverse-geocoding results for a street view details fragment and applies them only
 * while that fragment still shows the same address.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.location.Address;
import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnGeocoderResultListener;

public class GeocodingResultListener implements OnGeocoderResultListener {

	public final AbstractStreetviewDetailsFragment fragment;

	/**
	 * Hash of the address's string form at construction, so the fragment's address must be
	 * non-null when this listener is created.
	 */
	public final int addressHash;

	public GeocodingResultListener(AbstractStreetviewDetailsFragment streetviewFragment) {
		this.fragment = streetviewFragment;
		addressHash = fragment.address.toString().hashCode();
	}

	@Override
	public void addressResolved(Address resolvedAddress) {
		// only apply the result if the fragment still shows the same address
		if(fragment.address.toString().hashCode() == addressHash) {
			fragment.address.setLatitude(resolvedAddress.getLatitude());
			fragment.address.setLongitude(resolvedAddress.getLongitude());
			// Coordinates are stored even when detached, but the panorama is loaded only while
			// attached.
			if(fragment.attached) {
				fragment.loadStreetView(fragment.address);					
			}
		}
	}

	@Override
	public void geocodingFinished() {
		// When geocoding ends for the same address, the spinner is hidden and the status text is
		// replaced by the no-address-found message.
		if(fragment.address.toString().hashCode() == addressHash) {
			if(fragment.attached) {
				UIHelper.setVisibility(fragment.loadingIndicator, View.GONE);
				fragment.statusText.setText(R.string.NAVIGATION_LIST_APPOINTMENT_DETAILS_Default_LB_NoAddressFound);		
			}
		}
	}

}
