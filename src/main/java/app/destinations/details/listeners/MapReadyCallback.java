/*
 * Callback that stores the map handed over by the Maps SDK in the fragment's googleMap field,
 * where the zoom and street-view toggle listeners later read it.
 */
package app.destinations.details.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;

/**
 * Hands the ready map over to the fragment
 *
 */
public final class MapReadyCallback implements OnMapReadyCallback {

    private final AbstractStreetviewDetailsFragment fragment;

    public MapReadyCallback(final AbstractStreetviewDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Listeners that animate the camera read this field, so they rely on this call having
        // happened first.
        fragment.googleMap = googleMap;
    }
}
