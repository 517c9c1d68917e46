/*
 * Reports the result of a marker import to the user. A null marker yields a one-button info popup
 * whose callback clears the stored imported marker; otherwise a full-width popup is inflated, its
 * abort and show-in-map buttons are wired to listeners, and the popup is shown over the activity's
 * overlay view with the background dimmed.
 */
package app.map.listeners;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.DisplayMetricsConverter;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.importedmarker.ImportedMarker;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.common.popups.ImportedMarkerAbortClickListener;
import de.daldazo.mediacontrol.common.popups.ImportedMarkerShowInMapClickListener;

public final class ImportedMarkerPopupRunnable implements Runnable {

    public final RseActivity activity;
    public final ImportedMarker marker;

    public ImportedMarkerPopupRunnable(final RseActivity activity, final ImportedMarker marker) {
        this.activity = activity;
        this.marker = marker;
    }

    @Override
    public void run() {
        if (this.marker == null) { // marker could not be imported
            this.activity.popupHelper
                    .createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON,
                            this.activity.getText(R.string.MESSAGE_Info_PopUp_ImportedMarkerInvalid), null, false,
                            RseApplication::clearImportedMarker);
        } else { // marker was successfully imported
            PopupWindowHelper popupHelper = this.activity.popupHelper;
            View anchorView = popupHelper.getOverlayView(this.activity);
            // Gets the layout inflater system service from the popup helper's context; the view is
            // inflated without a parent because the popup window supplies its own container.
            View popupView = ((LayoutInflater) popupHelper.context.getSystemService("layout_inflater"))
                    .inflate(R.layout.popup_imported_marker, null, false);
            Point screenSize = UIHelper.getScreenSize(popupHelper.context);
            // Width is the full screen width in pixels and height is 210 dp converted to pixels;
            // the final true makes the window focusable so it receives touch and key input.
            PopupWindow window = new PopupWindow(popupView, screenSize.x, (int) DisplayMetricsConverter.dpToPx(210.0F), true);
            // Both button listeners get the window itself; the show-in-map listener also gets the
            // activity and the marker it acts on.
            popupView.findViewById(R.id.popup_abort).setOnClickListener(new ImportedMarkerAbortClickListener(popupHelper, window));
            popupView.findViewById(R.id.popup_show_in_map).setOnClickListener(new ImportedMarkerShowInMapClickListener(popupHelper, this.activity, this.marker, window));
            // Dimming uses the same overlay view that anchors the window, and is set before the
            // window is shown.
            popupHelper.setBackgroundDimmed(anchorView, true);
            window.setAnimationStyle(R.style.PopupTopAnimation);
            popupHelper.showPopup(this.activity, anchorView, window);
        }
    }
}
