/*
 * Click handler for the radio tuner's step-up button. It sends a frequency increase to the vehicle
 * as a queued task.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.FrequencyIncreaseTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioFrequencyUpClickListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioFrequencyUpClickListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RadioFacade radioFacade = fragment.vehicleDataFacade.radioFacade;
        // When the vehicle is not connected, nothing is queued and the click is lost rather than
        // kept for later.
        if (radioFacade.vehicleDataFacade.isConnected()) {
            VehicleClient vehicleClient = radioFacade.vehicleDataFacade.vehicleClient;
            // The increase task is wrapped in a SaiTask that needs no token and then handed to the
            // vehicle client's queue.
            vehicleClient.submitTask(new SaiTask(new FrequencyIncreaseTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
        }
    }
}
