/*
 * Click listener that reports a breadcrumb click to the LocalBreadcrumbController's clickListener,
 * sending one more than its stored level.
 */
package app.radio.breadcrumb;

import android.view.View;

import de.daldazo.mediacontrol.media.localmode.LocalBreadcrumbController;

public final class BreadcrumbNextLevelClickListener
                       implements View.OnClickListener {
  public final LocalBreadcrumbController controller;
  public final int level;

  @Override
  public final void onClick(View v) {

    // Shifted by one: a listener built with level 2 calls onCrumbClick(3).
    controller.clickListener.onCrumbClick(level + 1);
  }

  public BreadcrumbNextLevelClickListener(LocalBreadcrumbController controller, int level) {
    this.controller = controller;
    this.level = level;
  }
}
