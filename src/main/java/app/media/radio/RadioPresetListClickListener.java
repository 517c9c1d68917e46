/*
 * Handles the preset-list entry of the view selection popup. It closes the popup and switches the
 * tuner area to the preset list.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioPresetListClickListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioPresetListClickListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.popover.dismiss(true);
        fragment.showTunerView(RadioPlayerFragment.RadioTunerView.PRESETLIST);
    }
}
