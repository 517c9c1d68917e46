/*
 * Moves the podcast icon horizontally relative to the DAB picture. It reads view sizes, so it only
 * gives useful values after layout.
 */
package app.media.radio;

import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioPlayerTranslateRunnable implements Runnable {
    public final RadioPlayerFragment fragment;

    public RadioPlayerTranslateRunnable(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        float radiusViewSelectButton = Math.min(fragment.dabPicture.getHeight(), fragment.dabPicture.getWidth()) / 2.0f;
        // Example: layout width 400 and a 200x180 picture give a radius of 90 and a translation of
        // -200 + 90 = -110.
        fragment.podcastIcon.setTranslationX(-fragment.dabPictureLayout.getWidth() / 2.0f + radiusViewSelectButton);
    }
}
