/*
 * Click handler that puts the fragment's map back into follow mode and refocuses on the cursor,
 * doing nothing while the map helper is not set.
 */
package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

public final class FollowModeClickListener implements View.OnClickListener {

    public final AbstractMapScreenFragment fragment;

    public FollowModeClickListener(final AbstractMapScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) { // resets mode to follow
        // The helper is assigned when the map becomes ready (see the map-ready initializer), so
        // clicks before that are ignored.
        if (fragment.mapHelper != null) {
            fragment.mapHelper.setFollowMode(MapHelper.MapFollowMode.FOLLOW);
            fragment.mapHelper.focusCarsor();
        }
    }
}
