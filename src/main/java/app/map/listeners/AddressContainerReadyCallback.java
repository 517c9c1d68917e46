/*
 * Shows a navigation popup for one address once the map fragment reports where the marker sits;
 * the address and container stored at construction are combined with the reported marker bounds.
 */
package app.map.listeners;

import android.graphics.Rect;
import android.location.Address;
import android.view.ViewGroup;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;

public final class AddressContainerReadyCallback implements AbstractMapScreenFragment.OnReadyCallback {
    public final Address address;
    public final ViewGroup container;

    public AddressContainerReadyCallback(final Address address, final ViewGroup container) {
        this.address = address;
        this.container = container;
    }

    @Override
    public void onMarkerBoundsReady(final Rect markerBounds) {
        // A new helper is created for each call, with the marker's screen rectangle used for
        // placement and the last argument left null.
        new FlyingWindowHelper().showNavigationWindow(this.address, this.container, markerBounds, null);
    }
}
