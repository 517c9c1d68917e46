/*
 * Handles the abort button of the imported-marker popup: on click it clears the imported marker
 * held by RseApplication and then dismisses the popup through PopupWindowHelper.
 */
package de.daldazo.mediacontrol.common.popups;

import android.view.View;
import android.widget.PopupWindow;

import de.daldazo.mediacontrol.common.application.RseApplication;

public class ImportedMarkerAbortClickListener implements View.OnClickListener {
    public final PopupWindowHelper helper;
    public final PopupWindow popupWindow;

    public ImportedMarkerAbortClickListener(PopupWindowHelper helper, PopupWindow popupWindow) {
        this.helper = helper;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        RseApplication.clearImportedMarker();
        PopupWindowHelper.dismissPopup(this.helper, this.popupWindow);
    }
}
