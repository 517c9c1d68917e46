package de.daldazo.mediacontrol.common.popups;

import android.widget.PopupWindow;

/**
 * The no-connection popup of the start screen and the help it offers: the connection steps, one
 * popup each, with next, previous and close.
 */
public class NoConnectionPopupHelper {

    public final PopupWindowHelper popupHelper;
    /**
     * The short no-connection text shown in the first popup.
     */
    public final CharSequence message;
    public final CharSequence[] steps;
    /**
     * The popup shown last (the no-connection popup or a help step), null before the first.
     */
    public PopupWindow popupWindow;

    public NoConnectionPopupHelper(PopupWindowHelper popupHelper, CharSequence message, CharSequence step1,
                                   CharSequence step2, CharSequence step3, CharSequence step4, CharSequence step5) {
        this.popupHelper = popupHelper;
        this.message = message;
        this.steps = new CharSequence[]{step1, step2, step3, step4, step5};
    }

    /**
     * Shows help step index (from 0). The first step offers next, the last previous, the others
     * both; close (the button without an action) only dismisses.
     */
    public void showStep(final int index) {
        final Runnable next = index < steps.length - 1 ? new Runnable() {
            @Override
            public void run() {
                showStep(index + 1);
            }
        } : null;
        final Runnable previous = index > 0 ? new Runnable() {
            @Override
            public void run() {
                showStep(index - 1);
            }
        } : null;
        final PopupWindowHelper.PopupWindowType type;
        if (index == 0) {
            type = PopupWindowHelper.PopupWindowType.NO_CONNECTION_NEXT_CLOSE;
        } else if (index == steps.length - 1) {
            type = PopupWindowHelper.PopupWindowType.NO_CONNECTION_PREVIOUS_CLOSE;
        } else {
            type = PopupWindowHelper.PopupWindowType.NO_CONNECTION_PREVIOUS_NEXT_CLOSE;
        }
        popupWindow = popupHelper.createPopup(type, steps[index], null, false, next, previous);
    }
}
