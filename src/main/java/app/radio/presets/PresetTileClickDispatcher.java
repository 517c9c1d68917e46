/*
 * Passes a preset tile click on to every listener in the adapter's clickListeners, in their
 * iteration order, each receiving the same PresetTileView.
 */
package app.radio.presets;

import de.daldazo.mediacontrol.media.radiopresets.OnClickPresetTileListener;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileAdapter;
import de.daldazo.mediacontrol.media.radiopresets.PresetTileView;

public final class PresetTileClickDispatcher implements OnClickPresetTileListener {
  public final PresetTileAdapter adapter;

  @Override
  public final void onPresetClick(PresetTileView view) {

    // Read at click time, so listeners added after construction are included; an empty collection
    // makes the click do nothing.
    for (OnClickPresetTileListener listener : adapter.clickListeners) {
      listener.onPresetClick(view);
    }
  }

  public PresetTileClickDispatcher(PresetTileAdapter adapter) {
    this.adapter = adapter;
  }
}
