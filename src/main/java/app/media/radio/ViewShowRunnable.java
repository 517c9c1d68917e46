package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.media.RadioPlayerWrapperFragment;

/**
 * Makes the view visible again, undoing the GONE set by ViewHideRunnable.
 */
public final class ViewShowRunnable implements Runnable {
  public final View view;

  @Override
  public final void run() {

    View view = this.view;
    String tag = RadioPlayerWrapperFragment.TAG;
    view.setVisibility(View.VISIBLE);
  }

  public ViewShowRunnable(View view) {
    this.view = view;
  }
}
