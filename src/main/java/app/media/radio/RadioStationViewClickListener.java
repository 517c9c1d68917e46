/*
 * Handles the station-view entry of the view selection popup. It closes the popup and switches the
 * tuner area to the station view.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioStationViewClickListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioStationViewClickListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.popover.dismiss(true);
        fragment.showTunerView(RadioPlayerFragment.RadioTunerView.STATIONVIEW);
    }
}
