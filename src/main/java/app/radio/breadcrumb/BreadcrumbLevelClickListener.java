/*
 * Click listener that reports its fixed breadcrumb level, unchanged, to the BreadcrumbController's
 * clickListener through onCrumbClick, whatever view was tapped.
 */
package app.radio.breadcrumb;

import android.view.View;

import de.daldazo.mediacontrol.media.localmode.BreadcrumbController;

public final class BreadcrumbLevelClickListener implements View.OnClickListener {
  public final BreadcrumbController controller;
  public final int level;

  @Override
  public final void onClick(View v) {

    controller.clickListener.onCrumbClick(level);
  }

  public BreadcrumbLevelClickListener(BreadcrumbController controller, int level) {
    this.controller = controller;
    this.level = level;
  }
}
