/*
 * Click handler that asks the head unit for the previous station, but only while the vehicle
 * connection is up. Each click reads MediaState. In A2LS it calls activateBand with the current
 * station and a PreviousStationBandChangedListener. Otherwise it queues a StationPreviousTask with
 * NO_TOKEN_REQUIRED. Auto-scroll is then enabled.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.PreviousStationBandChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.StationPreviousTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioPlayerClickListener implements View.OnClickListener {
  public final RadioPlayerFragment fragment;

  @Override
  public final void onClick(View v) {

    RadioPlayerFragment fragment = this.fragment;
    RadioFacade radioFacade = fragment.vehicleDataFacade.radioFacade;
    // Evaluated per click, so switching media mode changes the path on the next tap.
    boolean isA2ls = VehicleDataFacade.getInstance().mibSettings.getMediaState().equals(MediaState.A2LS);
    if (radioFacade.vehicleDataFacade.isConnected()) {
      // In A2LS mode the command runs with the radio token, otherwise it is queued without one
      if (isA2ls) {
        radioFacade.vehicleDataFacade.vehicleClient.activateBand(radioFacade.currentStation, new PreviousStationBandChangedListener(radioFacade));
      } else {
        VehicleClient vehicleClient = radioFacade.vehicleDataFacade.vehicleClient;
        // The queued task is built around the same vehicleClient that receives it.
        vehicleClient.submitTask(new SaiTask(new StationPreviousTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
      }
    }
    // Runs even when disconnected and no command went out.
    fragment.activity.setAutoScrollEnabled(true);
  }

  public RadioPlayerClickListener(RadioPlayerFragment fragment) {
    this.fragment = fragment;
  }
}
