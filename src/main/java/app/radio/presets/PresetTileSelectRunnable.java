/*
 * Runnable that refreshes one preset tile: it calls notifyItemChanged(index) on the presenter's
 * view, or on emptyView when view is null.
 */
package app.radio.presets;

import de.daldazo.mediacontrol.media.radiopresets.PresetTilePresenter;

public final class PresetTileSelectRunnable implements Runnable {
  public final PresetTilePresenter presenter;
  public final int index;

  @Override
  public final void run() {

    PresetTilePresenter presenter = this.presenter;

    (presenter.view != null ? presenter.view : presenter.emptyView).notifyItemChanged(index);
  }

  public PresetTileSelectRunnable(PresetTilePresenter presenter, int index) {
    this.presenter = presenter;
    this.index = index;
  }
}
