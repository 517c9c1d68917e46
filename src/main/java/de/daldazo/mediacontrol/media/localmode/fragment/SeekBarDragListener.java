/*
 * Holds off the fragment's full-screen countdown while the user drags the seek bar. On release it
 * sends the bar's progress to the playback listener and restarts the countdown; seeking is true
 * only during the drag.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.widget.SeekBar;

import de.daldazo.mediacontrol.common.vehicledata.listeners.adapters.OnSeekBarChangeListenerAdapter;
import de.daldazo.mediacontrol.media.localmode.listener.PlaybackActionsListener;

public class SeekBarDragListener extends OnSeekBarChangeListenerAdapter {
  public SeekBarDragListener(ParentalPlayerFragement fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    if (fragment.fullScreenTrigger != null) {
      fragment.fullScreenTrigger.cancel();
    }
    fragment.seeking = true;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    {
      // The listener is read once into a local, so the null check and the call use the same
      // listener. With no listener set, the drag moves the bar but seeks nothing.
      PlaybackActionsListener temp = fragment.playbackListener;
      if (temp != null) {
        temp.onSeek(seekBar.getProgress());
      }
    }
    if (fragment.fullScreenTrigger != null) {
      fragment.fullScreenTrigger.start();
    }
    fragment.seeking = false;
  }

  public final ParentalPlayerFragement fragment;
}
