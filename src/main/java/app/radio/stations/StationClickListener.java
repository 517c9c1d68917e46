package app.radio.stations;

import android.view.View;

import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.media.browser.AbstractRadioStationArrayAdapter$1;

/**
 * Plays the station bound to this row when clicked.
 */
public final class StationClickListener implements View.OnClickListener {
  public final AbstractRadioStationArrayAdapter$1 adapter;
  public final RadioStation station;

  @Override
  public final void onClick(View v) {

    AbstractRadioStationArrayAdapter$1 adapter = this.adapter;
    RadioStation station = this.station;

    adapter.outer.radioController.playStation(station);
    // Reports the change with false, unlike the radio player buttons, which pass true.
    adapter.outer.activity.onStationChanged(false);
  }

  public StationClickListener(AbstractRadioStationArrayAdapter$1 adapter, RadioStation station) {
    this.adapter = adapter;
    this.station = station;
  }
}
