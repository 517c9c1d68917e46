/*
 * Runnable that sets the captured view to VISIBLE, the reverse of ViewHideRunnable's GONE.
 */
package app.media.radio;

import android.view.View;

public final class ViewShowRunnable implements Runnable {
  public final View view;

  @Override
  public final void run() {

    view.setVisibility(View.VISIBLE);
  }

  public ViewShowRunnable(View view) {
    this.view = view;
  }
}
