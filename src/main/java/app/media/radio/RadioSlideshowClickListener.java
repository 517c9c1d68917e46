/*
 * Handles the slideshow entry of the view selection popup. It closes the popup and switches the
 * tuner area to the slideshow.
 */
package app.media.radio;

import android.view.View;

import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioSlideshowClickListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioSlideshowClickListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.popover.dismiss(true);
        fragment.showTunerView(RadioPlayerFragment.RadioTunerView.SLIDESHOW);
    }
}
