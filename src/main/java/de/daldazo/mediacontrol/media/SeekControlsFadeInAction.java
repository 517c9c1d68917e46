/*
 * Fades the seek controls in over the shuffle/repeat controls and schedules their fade-out after
 * the fragment's skip timeout. Each new apply restarts that timeout.
 */
package de.daldazo.mediacontrol.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class SeekControlsFadeInAction implements MediaPlayerViews.Action {
  public SeekControlsFadeInAction(final MediaPlayerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void apply(final MediaPlayerViewHelper helper) {
    if (helper.seekControlView != null && helper.shuffleRepeatView != null) {
      // The duration scales with how much alpha is still missing: alpha 0.25 gives 750 ms, and
      // alpha 1 gives 0 ms.
      helper.seekControlView.animate().alpha(1).setDuration(
          Math.max(0, (long) (1000 - 1000 * helper.seekControlView.getAlpha()))).setListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
              helper.seekControlView.setVisibility(View.VISIBLE);
              helper.shuffleRepeatView.setVisibility(View.INVISIBLE);
            }
          }).start();

      // update runnable
      Runnable runnable = (Runnable) helper.seekControlView.getTag();
      // The view's tag holds the single fade-out runnable. An existing one is unposted so the
      // delay below starts over; otherwise one is created and stored for later calls.
      if (runnable != null) {
        helper.seekControlView.removeCallbacks(runnable);
      } else {
        runnable = new SeekControlsFadeOutRunnable(this, helper);
        helper.seekControlView.setTag(runnable);
      }
      helper.seekControlView.postDelayed(runnable, fragment.skipTimeoutMs);
    }
  }

  public final MediaPlayerFragment fragment;
}
