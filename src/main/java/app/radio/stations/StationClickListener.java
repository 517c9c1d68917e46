/*
 * Click listener for a station entry. It has the radio facade behind the visitor's adapter play
 * the captured station, then turns auto-scroll off on the adapter's activity.
 */
package app.radio.stations;

import android.view.View;

import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.media.browser.RadioItemStationVisitor;

public final class StationClickListener implements View.OnClickListener {
  public final RadioItemStationVisitor adapter;
  public final RadioStation station;

  @Override
  public final void onClick(View v) {

    RadioItemStationVisitor adapter = this.adapter;

    adapter.adapter.radioFacade.playStation(station);
    // The previous/next buttons turn auto-scroll on, while choosing a station directly turns it
    // off.
    adapter.adapter.activity.setAutoScrollEnabled(false);
  }

  public StationClickListener(RadioItemStationVisitor adapter, RadioStation station) {
    this.adapter = adapter;
    this.station = station;
  }
}
