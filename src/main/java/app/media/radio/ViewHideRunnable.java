package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.media.RadioPlayerWrapperFragment;

/**
 * Hides the view with GONE, so it also stops taking layout space.
 */
public final class ViewHideRunnable implements Runnable {
  public final View view;

  @Override
  public final void run() {

    View view = this.view;
    String tag = RadioPlayerWrapperFragment.TAG;
    view.setVisibility(View.GONE);
  }

  public ViewHideRunnable(View view) {
    this.view = view;
  }
}
