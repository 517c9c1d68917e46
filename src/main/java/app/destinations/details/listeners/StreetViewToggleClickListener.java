/*
 * Click handler on the fragment's image view that switches between the street view panorama and
 * the map. It uses the fragment's addressResolved flag as the mode, and true means the map was
 * last shown. A click in map mode hides the content and shows the panorama. Otherwise it shows
 * content and map, marks the address and zooms to level 14. StreetViewReadyCallback resets the
 * same flag and ZoomToggleClickListener flips it, so all three share this state.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;

/**
 * Toggles between the street view and the map
 *
 */
public final class StreetViewToggleClickListener implements View.OnClickListener {

    private final AbstractStreetviewDetailsFragment streetViewFragment;

    private final Address address;

    public StreetViewToggleClickListener(final AbstractStreetviewDetailsFragment streetViewFragment,
                                         final Address address) {
        this.streetViewFragment = streetViewFragment;
        this.address = address;
    }

    @Override
    public void onClick(final View v) {
        // Flag and icon always change together: rocket_zoom_active pairs with true, rocket_zoom
        // with false.
        if (streetViewFragment.addressResolved) {
            streetViewFragment.addressResolved = false;
            streetViewFragment.imageView
                    .setImageResource(R.drawable.rocket_zoom);
            // In panorama mode, contentView becomes INVISIBLE while the panorama view is shown;
            // the map view itself is not touched here.
            UIHelper.setVisibility(streetViewFragment.contentView, View.INVISIBLE);
            UIHelper.setVisibility(streetViewFragment.streetViewPanoramaView, View.VISIBLE);

            final ScrollView scrollView = streetViewFragment.scrollView;
            if (scrollView != null) {
                scrollView.setVerticalFadingEdgeEnabled(false);
            }
        } else {
            streetViewFragment.addressResolved = true;
            streetViewFragment.imageView.setImageResource(R.drawable.rocket_zoom_active);
            UIHelper.setVisibility(streetViewFragment.streetViewPanoramaView, View.INVISIBLE);
            // The status and loading views are cleared here too, so a click that lands before
            // LayoutUpdateRunnable has run still hides them.
            UIHelper.setVisibility(streetViewFragment.statusText, View.GONE);
            UIHelper.setVisibility(streetViewFragment.loadingIndicator, View.GONE);
            UIHelper.setVisibility(streetViewFragment.contentView, View.VISIBLE);
            UIHelper.setVisibility(streetViewFragment.mapView, View.VISIBLE);

            final ScrollView scrollView = streetViewFragment.scrollView;
            if (scrollView != null) {
                scrollView.setVerticalFadingEdgeEnabled(true);
            }

            streetViewFragment.showOnMap();
            // The address is read at click time and needs coordinates. The marker and the zoom to
            // 14 depend on googleMap having been set by MapReadyCallback.
            streetViewFragment.showMarkerAt(new LatLng(address.getLatitude(),
                    address.getLongitude()));
            streetViewFragment.googleMap
                    .animateCamera(CameraUpdateFactory.zoomTo(14));
        }
    }
}
