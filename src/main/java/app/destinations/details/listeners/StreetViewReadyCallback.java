/*
 * Runs when the street view panorama is ready. It resets the image view to the street-view toggle
 * and points the panorama at the address if it has coordinates. It then posts a
 * LayoutUpdateRunnable 900 ms later that chooses between panorama and map. The current index is
 * captured as a token so that the delayed step is dropped if the fragment has moved on.
 */
package app.destinations.details.listeners;

import android.location.Address;
import android.view.View;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;

/**
 * Contains code that will be executed, once the streetview is available.
 *
 */
public final class StreetViewReadyCallback implements OnStreetViewPanoramaReadyCallback {

    private final AbstractStreetviewDetailsFragment fragment;
    private final Address address;

    public StreetViewReadyCallback(final AbstractStreetviewDetailsFragment fragment,
                                   final Address address) {
        this.fragment = fragment;
        this.address = address;
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        UIHelper.setVisibility(fragment.imageView, View.VISIBLE);
        // Resets the shared toggle flag so the next StreetViewToggleClickListener click takes its
        // map branch.
        fragment.addressResolved = false;
        fragment.imageView.setImageResource(R.drawable.rocket_zoom);
        fragment.imageView.setOnClickListener(
                new StreetViewToggleClickListener(fragment, address));

        boolean hasLocation = false;

        // Without coordinates no position is set and hasLocation stays false, so the delayed step
        // falls back to the map or status path.
        if (address != null && address.hasLatitude() && address.hasLongitude()) {
            streetViewPanorama.setPosition(new LatLng(address.getLatitude(), address.getLongitude()));

            // Users can pan around the fixed spot but cannot move along the street or zoom.
            streetViewPanorama.setUserNavigationEnabled(false);
            streetViewPanorama.setZoomGesturesEnabled(false);
            streetViewPanorama.setPanningGesturesEnabled(true);
            hasLocation = true;
        }
        final int token = fragment.currentIndex;

        // The delay gives the panorama time to resolve its location before LayoutUpdateRunnable
        // checks getLocation.
        fragment.handler.postDelayed(new LayoutUpdateRunnable(fragment, token, hasLocation, streetViewPanorama), 900);

        // refreshViews runs right away, before the delayed layout step.
        fragment.refreshViews();
    }
}
