/*
 * Click handler that recenters the map on the vehicle through the fragment's map helper, and does
 * nothing when the helper has not been assigned yet.
 */
package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;

public final class MapHelperClickListener implements View.OnClickListener {

    public final AbstractMapScreenFragment fragment;

    public MapHelperClickListener(final AbstractMapScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.mapHelper != null) {
            fragment.mapHelper.recenterOnVehicle();
        }
    }
}
