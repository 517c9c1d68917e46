/*
 * Wraps a radio-logo listener for a popup: a selected logo URI goes to the optional delegate and
 * the popup is then dismissed, while a cancel is ignored.
 */
package de.daldazo.mediacontrol.common.popups;

import android.net.Uri;
import android.widget.PopupWindow;

import de.daldazo.mediacontrol.media.radiopresets.logo.popup.OnClickRadioLogoListener;

public class RadioLogoPopupListener implements OnClickRadioLogoListener {
    public OnClickRadioLogoListener delegate;
    public PopupWindow window;
    public PopupWindowHelper outer;

    public RadioLogoPopupListener() {
    }

    @Override
    public void onLogoSelected(Uri uri) {
        if (this.delegate != null) {
            this.delegate.onLogoSelected(uri);
        }
        // The popup is dismissed even when no delegate is set.
        PopupWindowHelper.dismissPopup(this.outer, this.window);
    }

    @Override
    public void onCancel() {
    }
}
