/*
 * Ends a seek-control fade-out by hiding the seek controls and showing the shuffle/repeat controls
 * again. This undoes the swap made when the fade-in started.
 */
package de.daldazo.mediacontrol.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class SeekControlsFadeOutListener extends AnimatorListenerAdapter {
  public SeekControlsFadeOutListener(final SeekControlsFadeOutRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    runnable.helper.seekControlView.setVisibility(View.INVISIBLE);
    runnable.helper.shuffleRepeatView.setVisibility(View.VISIBLE);
  }

  public final SeekControlsFadeOutRunnable runnable;
}
