package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.preferences.DialogDismissListener;

/**
 * When the dialog is dismissed, overlay taps are no longer routed to a handler.
 */
public class MainActivity$19 implements DialogDismissListener {

    public final MainActivity activity;

    public MainActivity$19(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setOverlayClickListener(null);
    }
}
