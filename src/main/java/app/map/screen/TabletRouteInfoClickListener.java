/*
 * Tablet map click handler for the route info. When a destination exists, it stops map following,
 * centres the map on the destination, and toggles the route info between expanded and collapsed.
 */
package app.map.screen;

import android.view.View;

import de.daldazo.mediacontrol.common.helper.map.AbstractRouteInfoHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.map.map_screen_fragment.MapScreenFragmentTablet;

public final class TabletRouteInfoClickListener implements View.OnClickListener {
    public final MapScreenFragmentTablet fragment;

    public TabletRouteInfoClickListener(MapScreenFragmentTablet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Without destination text the click does nothing: the map is left as it is and the panel
        // is not toggled.
        if (fragment.routeInfoHelper.hasDestinationText()) {
            fragment.mapHelper.setFollowMode(MapHelper.MapFollowMode.NONE);
            fragment.mapHelper.focusDestination();
            AbstractRouteInfoHelper routeInfoHelper = fragment.routeInfoHelper;
            // shown is static and shared by every helper. Each click flips between the
            // expanded and the shrunk route info.
            if (!AbstractRouteInfoHelper.shown) {
                routeInfoHelper.show();
            } else {
                AbstractRouteInfoHelper.collapse(routeInfoHelper.addressLayout);
            }
        }
    }
}
