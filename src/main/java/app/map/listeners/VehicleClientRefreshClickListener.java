/*
 * On click, queues a volume-down task on the vehicle client if the throttle interval has elapsed
 * and the vehicle is connected, then restarts the activity's volume-bar timer whether or not a
 * task was sent.
 */
package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.VolumeDownTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

public final class VehicleClientRefreshClickListener implements View.OnClickListener {

    public final RseActivity activity;

    public VehicleClientRefreshClickListener(final RseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.volumeThrottler.isIntervalElapsed()) {
            MibSettings mibSettings = this.activity.vehicleDataFacade.mibSettings;
            if (mibSettings.vehicleDataFacade.isConnected()) {
                VehicleClient vehicleClient = mibSettings.vehicleDataFacade.vehicleClient;
                // The task is wrapped with no token requirement and the same numeric argument as
                // the volume-up handler, and handed to the client's submit method instead of being
                // run here.
                vehicleClient.submitTask(new SaiTask(new VolumeDownTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
            }
        }

        this.activity.startVolumeBarTimer();
    }
}
