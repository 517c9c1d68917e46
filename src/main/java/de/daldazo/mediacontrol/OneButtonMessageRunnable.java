package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

/**
 * Dismisses every open popup first, so only this one-button message remains visible.
 */
public class OneButtonMessageRunnable implements Runnable {

    public final MainActivity activity;
    public final String message;

    public OneButtonMessageRunnable(final MainActivity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // This runs before createPopup, so the new one-button popup is not among those dismissed.
        activity.popupHelper.dismissAll();
        activity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, message, null, false);
    }
}
