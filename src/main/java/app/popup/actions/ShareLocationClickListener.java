/*
 * Shares the position of an address, together with its marker type, through ShareHelper.share, and
 * closes the popover first. Sharing happens only when the address has both a latitude and a
 * longitude; otherwise the tap just closes the popover.
 */
package app.popup.actions;

import android.location.Address;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.helper.ShareHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * A listener to share the location of an address.
 */
public final class ShareLocationClickListener implements View.OnClickListener {

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;
    public final Address address;
    public final MapHelper.MarkerType markerType;

    public ShareLocationClickListener(final FlyingWindowHelper flyingWindowHelper,
                                      final PopoverView popoverview,
                                      final Address addressItem,
                                      final MapHelper.MarkerType type) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
        this.address = addressItem;
        this.markerType = type;
    }

    @Override
    public void onClick(View view) {
        this.popover.dismiss(true);
        // Address.getLatitude and getLongitude throw when the value was never set, so both
        // has-checks must pass before the LatLng is built.
        if (this.address.hasLatitude() && this.address.hasLongitude()) {
            // The marker type given at construction is passed along unchanged, so ShareHelper can
            // treat the location by kind.
            ShareHelper.share(this.flyingWindow.context,
                    new LatLng(this.address.getLatitude(), this.address.getLongitude()),
                    this.markerType);
        }
    }
}
