/*
 * Click handler that asks the head unit for the next station, but only while the vehicle
 * connection is up. It reads the current MediaState on each click. In A2LS it calls activateBand
 * with the current station and a NextStationBandChangedListener. Otherwise it queues a
 * StationNextTask. It then enables auto-scroll on the fragment's activity.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.NextStationBandChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.StationNextTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;

/**
 * Same flow as RadioPlayerClickListener, but it sends NextStationBandChangedListener or StationNextTask and still
 * reports the station change with true.
 */
public final class RadioPlayerAltClickListener implements View.OnClickListener {
  public final RadioPlayerFragment fragment;

  @Override
  public final void onClick(View v) {

    RadioPlayerFragment fragment = this.fragment;
    RadioFacade radioFacade = fragment.vehicleDataFacade.radioFacade;
    // The media state is read on every click, so a mode change takes effect on the next tap.
    boolean isA2ls = VehicleDataFacade.getInstance().mibSettings.getMediaState().equals(MediaState.A2LS);
    // When disconnected nothing is sent, yet auto-scroll is still switched on below.
    if (radioFacade.vehicleDataFacade.isConnected()) {
      // In A2LS mode the command runs with the radio token, otherwise it is queued without one
      if (isA2ls) {
        radioFacade.vehicleDataFacade.vehicleClient.activateBand(radioFacade.currentStation, new NextStationBandChangedListener(radioFacade));
      } else {
        VehicleClient vehicleClient = radioFacade.vehicleDataFacade.vehicleClient;
        // The task wraps the same vehicleClient it is submitted to.
        vehicleClient.submitTask(new SaiTask(new StationNextTask(vehicleClient), TokenName.NO_TOKEN_REQUIRED, 2L));
      }
    }
    // This sits outside the connection check, so it runs on every click, whether or not a command
    // was sent.
    fragment.activity.setAutoScrollEnabled(true);
  }

  public RadioPlayerAltClickListener(RadioPlayerFragment fragment) {
    this.fragment = fragment;
  }
}
