/*
 * Click handler that shares the address location. It builds a LatLng from the address and passes
 * it, with the marker type and the fragment's activity, to ShareHelper.share.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.destinations.AbstractDetailsFragment;
import de.daldazo.mediacontrol.common.helper.ShareHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

/**
 * Share handler
 *
 */
public final class ShareClickListener implements View.OnClickListener{

    private final AbstractDetailsFragment fragment;

    private final Address address;

    private final MapHelper.MarkerType markerType;

    public ShareClickListener(final AbstractDetailsFragment fragment,
                              final Address address,
                              final MapHelper.MarkerType markerType) {
        this.fragment = fragment;
        this.address = address;
        this.markerType = markerType;
    }

    @Override
    public void onClick(final View v) {
        fragment.getTag();
        fragment.addressFormatter.formatFullAddress(address);
        // Only the coordinates reach the share call, so the address needs latitude and longitude
        // set when clicked.
        final LatLng latlng = new LatLng(address.getLatitude(), address.getLongitude());
        // The marker type is passed through unchanged from the constructor.
        ShareHelper.share(fragment.getActivity(), latlng, markerType);
    }
}
