/*
 * Delayed layout step posted by StreetViewReadyCallback, which decides whether the panorama or the
 * map is shown once the street view has had time to resolve. The token is the fragment's
 * currentIndex at posting time, and the run is dropped if the fragment has moved to another entry
 * since. A resolved panorama wins. Otherwise, if the address has coordinates, a map with a marker
 * is shown; if not, only the status and loading views are hidden.
 */
package app.destinations.details.listeners;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;

/**
 * Updates the layout after the streetview is ready
 *
 */
public final class LayoutUpdateRunnable implements Runnable {

    /**
     * True only when the caller set a panorama position from the address coordinates.
     */
    private final boolean hasLocation;
    private final AbstractStreetviewDetailsFragment fragment;
    /**
     * Snapshot of fragment.currentIndex taken when the runnable was posted; it is compared on run
     * to detect a stale layout request.
     */
    private final int token;
    private final StreetViewPanorama panorama;

    public LayoutUpdateRunnable(final AbstractStreetviewDetailsFragment fragment,
                                final int token,
                                final boolean hasLocation,
                                final StreetViewPanorama panorama) {
        this.fragment = fragment;
        this.token = token;
        this.hasLocation = hasLocation;
        this.panorama = panorama;
    }

    @Override
    public void run() {
        // Example: posted with token 3, but the user moved to entry 4 before the 900 ms delay
        // ended, so currentIndex is 4 and nothing is touched.
        if (token != fragment.currentIndex) {
            return;
        }

        // Both checks are needed: a position was requested, and the panorama actually resolved a
        // location for it. A null location falls through to the map path.
        if (hasLocation && panorama.getLocation() != null) {
            // i.e: we resolved the panorama to coordinates
            UIHelper.setVisibility(fragment.statusText, View.GONE);
            UIHelper.setVisibility(fragment.loadingIndicator, View.GONE);
            UIHelper.setVisibility(fragment.contentView, View.VISIBLE);
            UIHelper.setVisibility(fragment.streetViewPanoramaView, View.VISIBLE);
            // The map is made INVISIBLE rather than GONE, so it keeps its layout space while the
            // panorama is on top.
            UIHelper.setVisibility(fragment.mapView, View.INVISIBLE);

            final ScrollView scrollView = fragment.scrollView;
            if (scrollView != null) {
                // The fading edge is turned off while the panorama shows and turned on whenever
                // the map path runs.
                scrollView.setVerticalFadingEdgeEnabled(false);
            }
        } else {
            UIHelper.setVisibility(fragment.streetViewPanoramaView, View.INVISIBLE);
            final MapView mapView = fragment.mapView;

            // Records whether the map path ran, so the final map visibility below matches it.
            boolean showMap = false;
            if (fragment.currentIndex == token
                    && fragment.address != null
                    && fragment.address.hasLatitude()
                    && fragment.address.hasLongitude()) {

                showMap = true;

                final LatLng latLng = new LatLng(fragment.address.getLatitude(), fragment.address.getLongitude());

                final MapView currentMapView = fragment.mapView;
                if (currentMapView != null) {
                    UIHelper.setVisibility(currentMapView, View.VISIBLE);

                    final ScrollView scrollView = fragment.scrollView;
                    if (scrollView != null) {
                        scrollView.setVerticalFadingEdgeEnabled(true);
                    }
                    // In map mode the image view becomes a zoom toggle, replacing the street-view
                    // toggle set by StreetViewReadyCallback.
                    UIHelper.setVisibility(fragment.imageView, View.VISIBLE);
                    fragment.imageView.setOnClickListener(new ZoomToggleClickListener(fragment));
                }
                UIHelper.setVisibility(fragment.statusText, View.GONE);
                UIHelper.setVisibility(fragment.loadingIndicator, View.GONE);
                UIHelper.setVisibility(fragment.contentView, View.VISIBLE);

                // The marker is placed at the address coordinates built above.
                fragment.showOnMap();
                fragment.showMarkerAt(latLng);
            } else {
                // Without coordinates, only the progress views are hidden; contentView is left as
                // it was, and the map ends up INVISIBLE below.
                UIHelper.setVisibility(fragment.statusText, View.GONE);
                UIHelper.setVisibility(fragment.loadingIndicator, View.GONE);
            }

            // This is applied to the map view read before the branch, after the inner code may
            // already have made it visible.
            UIHelper.setVisibility(mapView, showMap ? View.VISIBLE : View.INVISIBLE);
            final ScrollView scrollView = fragment.scrollView;
            if (scrollView != null) {
                scrollView.setVerticalFadingEdgeEnabled(true);
            }
        }
    }
}
