/*
 * Scrolls the radio player's preset tile list so that the preset at the stored index is brought
 * into view.
 */
package app.media.radio;

import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioPresetSelectRunnable implements Runnable {
    public final RadioPlayerFragment fragment;
    public final int presetIndex;

    public RadioPresetSelectRunnable(RadioPlayerFragment fragment, int presetIndex) {
        this.fragment = fragment;
        this.presetIndex = presetIndex;
    }

    @Override
    public final void run() {
        fragment.presetTileList.scrollToPosition(presetIndex);
    }
}
