/*
 * Click handler whose only action is to call onDestroyView on the activity's presenter; it holds
 * the activity only to reach that presenter.
 */
package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.RseActivity;

public final class VehicleDataClickListener implements View.OnClickListener {

    public final RseActivity activity;

    public VehicleDataClickListener(final RseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.presenter.onDestroyView();
    }
}
