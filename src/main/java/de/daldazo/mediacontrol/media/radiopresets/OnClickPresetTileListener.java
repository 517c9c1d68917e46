/*
 * Callback that receives the preset tile view which was clicked.
 */
package de.daldazo.mediacontrol.media.radiopresets;

public interface OnClickPresetTileListener {
    void onPresetClick(PresetTileView tileView);
}
