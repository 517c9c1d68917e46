/*
 * Callback told the list index of a preset tile whose data changed.
 */
package de.daldazo.mediacontrol.media.radiopresets;

public interface OnUpdatePresetTileListener {
    void onPresetUpdate(int index);
}
