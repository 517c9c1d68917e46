/*
 * Opens the manual tuning popover in the radio player. It inflates the tuner layout and binds a
 * seek bar listener for the current band. It sets the band background and seek bar position from
 * the current station and wires the step buttons to the frequency down and up listeners. Then it
 * replaces any open popover with this one, sized from dimension resources and anchored on the
 * manual tuning button, and records its type on the fragment.
 */
package app.media.radio;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RegularStation;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;
import de.daldazo.mediacontrol.media.RadioTunerSeekBarChangeListener;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;
import de.tellero.sai.Radio_Station;

public final class RadioTunerPopupClickListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioTunerPopupClickListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final Radio_Station.Band_TypeEnumeration currentBand = fragment.radioFacade.currentBand;
        // The cast needs the current station to be a RegularStation or null.
        final RegularStation currentRegularStation = (RegularStation) fragment.radioFacade.currentStation;
        View flyingWindowRadiotunerView = fragment.layoutInflater.inflate(R.layout.flying_window_radiotuner, null);
        ImageView radiotunerBandBackgroundImage =
                (ImageView) flyingWindowRadiotunerView.findViewById(R.id.band_background);
        final SeekBar radiotuningSeekBar = (SeekBar) flyingWindowRadiotunerView.findViewById(R.id.radiotunerSeekBar);
        // The listener keeps the band read when the popover opened, so a later band change is not
        // seen by this seek bar.
        radiotuningSeekBar.setOnSeekBarChangeListener(new RadioTunerSeekBarChangeListener(fragment.radioFacade, currentBand, fragment));
        if (currentBand != null) {
            int ordinal = currentBand.ordinal();
            // Ordinal 0 and 1 each select a band image; any other ordinal passes 0, which leaves
            // the image empty.
            radiotunerBandBackgroundImage.setImageResource(
                    ordinal != 0 ? ordinal != 1 ? 0 : R.drawable.band_fm_eu : R.drawable.band_am_eu);

            // update seekbar if current frequency is set
            if (currentRegularStation != null) {
                // The seek bar is only moved to the station's frequency when a station exists;
                // otherwise it keeps its layout default.
                fragment.updateTuningSeekBar(radiotuningSeekBar, currentRegularStation.getFrequency(), currentBand);
            }
        }

        // register click listener for stepUp and stepDown buttons
        flyingWindowRadiotunerView.findViewById(R.id.Media_Default_BTN_FrequencyTunerDown).setOnClickListener(
                new RadioFrequencyDownClickListener(fragment));
        flyingWindowRadiotunerView.findViewById(R.id.Media_Default_BTN_FrequencyTunerUp).setOnClickListener(
                new RadioFrequencyUpClickListener(fragment));

        // Any open popover is hidden before the field is replaced, so the old one is not left on
        // screen.
        fragment.hidePopover();
        fragment.popover = new PopoverView(fragment.getActivity(), flyingWindowRadiotunerView);
        // The fragment becomes the delegate and receives this popover's callbacks.
        fragment.popover.setDelegate(fragment);

        Point popoverSize = new Point();
        // Dimension values are floats in pixels and are rounded to whole pixels.
        popoverSize.x =
                Math.round(fragment.getResources().getDimension(R.dimen.flying_window_radio_tuner_width));
        popoverSize.y = Math.round(fragment.getResources().getDimension(R.dimen.flying_window_radio_tuner_height));
        fragment.popover.setContentSizeForViewInPopover(popoverSize);
        Rect popoverRect = new Rect();
        fragment.manualTuningButton.getGlobalVisibleRect(popoverRect);
        // The anchor point sits at the button's horizontal centre, a quarter of its height below
        // its top. For example, a button at (100,500) that is 80x40 gives (140,510).
        popoverRect = new Rect(popoverRect.left + fragment.manualTuningButton.getWidth() / 2,
                popoverRect.top + fragment.manualTuningButton.getHeight() / 4,
                popoverRect.left + fragment.manualTuningButton.getWidth() / 2,
                popoverRect.top + fragment.manualTuningButton.getHeight() / 4);
        // The popover opens upward from the anchor point.
        fragment.popover.showAt(fragment.popoverRootView, popoverRect, PopoverView.DIRECTION_UP, true);

        // Recording the type lets the fragment tell which popover is currently shown.
        fragment.popoverType = RadioPlayerFragment.PopoverType.RADIOTUNER;
    }
}
