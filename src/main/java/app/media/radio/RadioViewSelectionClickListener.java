/*
 * Handles the radio player's view selection button. For U_S_L and WEB bands, it switches directly
 * between the preset list and the station view. For other bands, it opens a popover with preset,
 * station view and, if present, slideshow entries. A marker shows the current tuner view, and the
 * popover is anchored on the selection button. The chosen entry's own listener then closes the
 * popover and switches the view.
 */
package app.media.radio;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.media.RadioPlayerFragment;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.PopoverView;
import de.tellero.sai.Radio_Station;

public final class RadioViewSelectionClickListener implements View.OnClickListener {
    public final RadioPlayerFragment fragment;

    public RadioViewSelectionClickListener(RadioPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // These two bands get no popup; the button toggles between the two views in place.
        if (fragment.currentBand.equals(Radio_Station.Band_TypeEnumeration.U_S_L)
                || fragment.currentBand.equals(Radio_Station.Band_TypeEnumeration.WEB)) {
            // only switch between preset list and station view
            RadioPlayerFragment.RadioTunerView targetView = RadioPlayerFragment.RadioTunerView.STATIONVIEW;
            // If the tuner view is null or any view other than these two, the click does nothing.
            if (fragment.tunerView != null && fragment.tunerView.equals(RadioPlayerFragment.RadioTunerView.PRESETLIST)) {
                fragment.showTunerView(targetView);
            } else if (fragment.tunerView != null && fragment.tunerView.equals(targetView)) {
                fragment.showTunerView(RadioPlayerFragment.RadioTunerView.PRESETLIST);
            }
        } else {
            // No popup opens without a current band and a digital current station.
            if (fragment.radioFacade.currentBand == null || fragment.currentStation == null || !fragment.currentStation.isDigitalSource()) {
                return;
            }

            // show popup to change view
            Point popoverSize = new Point();
            popoverSize.x = Math.round(fragment.getResources().getDimension(R.dimen.radioplayer_changeview_popup_width));
            popoverSize.y = Math.round(fragment.getResources().getDimension(R.dimen.radioplayer_changeview_popup_height));
            // The layout is inflated without a parent, because the PopoverView hosts it.
            View popoverLayout = fragment.layoutInflater.inflate(R.layout.flying_window_radio_tunerview_dab, null, false);

            fragment.hidePopover();
            fragment.popover = new PopoverView(fragment.getActivity(), popoverLayout);
            fragment.popover.setDelegate(fragment);

            // register click events of view selection popup
            popoverLayout.findViewById(R.id.Media_Default_BTN_RadioPlayerViewPresets).setOnClickListener(
                    new RadioPresetListClickListener(fragment));
            popoverLayout.findViewById(R.id.Media_Default_BTN_RadioPlayerViewStationView).setOnClickListener(
                    new RadioStationViewClickListener(fragment));
            // The slideshow button may be absent from this layout, so its listener is only set
            // when it exists.
            final View slideshowButton = popoverLayout.findViewById(R.id.Media_Default_BTN_RadioPlayerViewSlideShow);
            if(slideshowButton != null) {
            	slideshowButton.setOnClickListener(new RadioSlideshowClickListener(fragment));
            }

            final View select0 = popoverLayout.findViewById(R.id.flyingwindow_select_icon0);
            final View select1 = popoverLayout.findViewById(R.id.flyingwindow_select_icon1);
            final View select2 = popoverLayout.findViewById(R.id.flyingwindow_select_icon2);

            // Ordinals 0, 1 and 2 each show only their own marker; any other ordinal leaves the
            // markers as the layout set them.
            switch (fragment.tunerView.ordinal()) {
                case 0:
                    UIHelper.setVisibility(select0, View.VISIBLE);
                    UIHelper.setVisibility(select1, View.INVISIBLE);
                    UIHelper.setVisibility(select2, View.INVISIBLE);
                    break;
                case 1:
                    UIHelper.setVisibility(select0, View.INVISIBLE);
                    UIHelper.setVisibility(select1, View.VISIBLE);
                    UIHelper.setVisibility(select2, View.INVISIBLE);
                    break;
                case 2:
                    UIHelper.setVisibility(select0, View.INVISIBLE);
                    UIHelper.setVisibility(select1, View.INVISIBLE);
                    UIHelper.setVisibility(select2, View.VISIBLE);
                    break;
            }

            fragment.popover.setContentSizeForViewInPopover(popoverSize);
            Rect popoverRect = new Rect();
            fragment.viewSelectionButton.getGlobalVisibleRect(popoverRect);
            // The anchor point sits at the button's horizontal centre, a quarter of its height
            // below its top, e.g. a button at (100,500) that is 80x40 gives (140,510).
            popoverRect = new Rect(popoverRect.left + fragment.viewSelectionButton.getWidth() / 2,
                    popoverRect.top + fragment.viewSelectionButton.getHeight() / 4,
                    popoverRect.left + fragment.viewSelectionButton.getWidth() / 2,
                    popoverRect.top + fragment.viewSelectionButton.getHeight() / 4);
            fragment.popover.showAt(fragment.popoverRootView, popoverRect, PopoverView.DIRECTION_UP, true);

            // Recording the type lets the fragment tell which popover is currently shown.
            fragment.popoverType = RadioPlayerFragment.PopoverType.VIEWSELECTION;
        }
    }
}
