/*
 * Click listener for the breadcrumb root that always calls onCrumbClick(0) on the
 * BreadcrumbController's clickListener, ignoring the tapped view.
 */
package app.radio.breadcrumb;

import android.view.View;

import de.daldazo.mediacontrol.media.localmode.BreadcrumbController;

public final class BreadcrumbRootClickListener implements View.OnClickListener {

  public final BreadcrumbController controller;

  @Override
  public final void onClick(View v) {

    controller.clickListener.onCrumbClick(0);
  }

  public BreadcrumbRootClickListener(BreadcrumbController controller) {
    this.controller = controller;
  }
}
