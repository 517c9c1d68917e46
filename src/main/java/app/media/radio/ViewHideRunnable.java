/*
 * Runnable that sets the captured view to GONE, hiding it and freeing its layout space.
 */
package app.media.radio;

import android.view.View;

public final class ViewHideRunnable implements Runnable {
  public final View view;

  @Override
  public final void run() {

    view.setVisibility(View.GONE);
  }

  public ViewHideRunnable(View view) {
    this.view = view;
  }
}
