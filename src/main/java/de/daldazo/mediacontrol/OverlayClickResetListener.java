/*
 * When a dialog is dismissed, this listener removes the activity's overlay click listener by
 * setting it to null.
 */
package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.preferences.DialogDismissListener;

public class OverlayClickResetListener implements DialogDismissListener {

    public final MainActivity activity;

    public OverlayClickResetListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setOverlayClickListener(null);
    }
}
