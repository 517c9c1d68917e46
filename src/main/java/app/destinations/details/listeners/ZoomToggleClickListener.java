/*
 * Click handler that flips the map camera between zoom levels 17 and 14. It uses the fragment's
 * addressResolved flag to know which level is current and updates the image view icon to match.
 * The flag is shared with StreetViewToggleClickListener and StreetViewReadyCallback.
 */
package app.destinations.details.listeners;

import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.CameraUpdateFactory;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.AbstractStreetviewDetailsFragment;

/**
 * Toggles the zoom level of the map
 *
 */
public final class ZoomToggleClickListener implements View.OnClickListener {

    private final AbstractStreetviewDetailsFragment fragment;

    public ZoomToggleClickListener(final AbstractStreetviewDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        final ImageView imageView;
        final int imageResource;
        // Example: flag true (zoom 14 after the street-view toggle) gives zoom 17, flag false and
        // the plain icon; the next click returns to 14 with the active icon.
        if (fragment.addressResolved) {
            fragment.googleMap.animateCamera(CameraUpdateFactory.zoomTo(17));
            fragment.addressResolved = false;
            imageView = fragment.imageView;
            imageResource = R.drawable.rocket_zoom;
        } else {
            fragment.googleMap.animateCamera(CameraUpdateFactory.zoomTo(14));
            fragment.addressResolved = true;
            imageView = fragment.imageView;
            imageResource = R.drawable.rocket_zoom_active;
        }
        // Both branches use the same image view; only the icon resource differs.
        imageView.setImageResource(imageResource);
    }
}
