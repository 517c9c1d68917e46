/*
 * Closes the popover and submits a SaiTask wrapping a StopGuidanceTask to the vehicle client of
 * the flying window's vehicle data.
 */
package app.popup.actions;

import android.view.View;

import de.daldazo.mediacontrol.common.popups.FlyingWindowHelper;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.StopGuidanceTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;

/**
 * A listener that dismisses the popover and queues a task at the vehicle client.
 */
public final class RefreshVehicleDataClickListener implements View.OnClickListener {

    public final FlyingWindowHelper flyingWindow;
    public final PopoverView popover;

    public RefreshVehicleDataClickListener(final FlyingWindowHelper flyingWindowHelper,
                                           final PopoverView popoverview) {
        this.flyingWindow = flyingWindowHelper;
        this.popover = popoverview;
    }

    @Override
    public void onClick(View view) {
        this.popover.dismiss(true);
        final VehicleClient vehicleClient = this.flyingWindow.vehicleData.vehicleClient;
        // The StopGuidanceTask is given the same vehicle client it is submitted to, and the
        // wrapper is created with TokenName.NO_TOKEN_REQUIRED and 2L.
        vehicleClient.submitTask(new SaiTask(new StopGuidanceTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
    }
}
