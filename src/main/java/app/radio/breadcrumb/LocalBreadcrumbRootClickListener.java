/*
 * Click listener for the local breadcrumb root that always reports level 1, not 0. That is the
 * same value BreadcrumbNextLevelClickListener sends when built with level 0.
 */
package app.radio.breadcrumb;

import android.view.View;

import de.daldazo.mediacontrol.media.localmode.LocalBreadcrumbController;

public final class LocalBreadcrumbRootClickListener
                       implements View.OnClickListener {

  public final LocalBreadcrumbController controller;

  @Override
  public final void onClick(View v) {

    controller.clickListener.onCrumbClick(1);
  }

  public LocalBreadcrumbRootClickListener(LocalBreadcrumbController controller) {
    this.controller = controller;
  }
}
