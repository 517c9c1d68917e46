/*
 * Click handler that switches the map type through the fragment's map helper; clicks before the
 * helper exists, such as before the map is ready, are ignored.
 */
package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.AbstractMapScreenFragment;

public final class MapActionClickListener implements View.OnClickListener {

    public final AbstractMapScreenFragment fragment;

    public MapActionClickListener(final AbstractMapScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.mapHelper != null) {
            fragment.mapHelper.toggleMapType();
        }
    }
}
