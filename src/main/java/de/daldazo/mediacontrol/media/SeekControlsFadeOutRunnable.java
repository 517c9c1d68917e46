/*
 * Fades the seek controls out when the fade-in's timeout expires; the attached listener swaps
 * visibility at the end.
 */
package de.daldazo.mediacontrol.media;

public class SeekControlsFadeOutRunnable implements Runnable {
  public SeekControlsFadeOutRunnable(final SeekControlsFadeInAction view, final MediaPlayerViewHelper helper) {
    this.helper = helper;
  }

  @Override
  public void run() {
    // The duration is alpha times 1000 ms: fully visible takes 1000 ms, and alpha 0.4 takes 400
    // ms.
    helper.seekControlView.animate().alpha(0).setDuration(
        Math.max(0, (long) (1000 - 1000 * (1 - helper.seekControlView.getAlpha())))).setListener(
        new SeekControlsFadeOutListener(this)).start();
  }

  public final MediaPlayerViewHelper helper;
}
