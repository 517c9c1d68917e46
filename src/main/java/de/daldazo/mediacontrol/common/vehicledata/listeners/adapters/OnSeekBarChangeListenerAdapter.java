/*
 * Implements the three SeekBar.OnSeekBarChangeListener callbacks as no-ops, so a subclass
 * overrides only the progress or touch events it needs.
 */
package de.daldazo.mediacontrol.common.vehicledata.listeners.adapters;

import android.widget.SeekBar;

public class OnSeekBarChangeListenerAdapter implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
