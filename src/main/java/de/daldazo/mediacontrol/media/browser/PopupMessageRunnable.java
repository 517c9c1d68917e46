/*
 * Runnable posted on the controller's UI runner. When an activity is attached, it shows a
 * one-button popup with the given string resource; in every case it then resets the WLAN model to
 * its root, so the reset happens even with no activity.
 */
package de.daldazo.mediacontrol.media.browser;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

public class PopupMessageRunnable implements Runnable {

    public final BrowserController controller;
    public final int messageRes;

    public PopupMessageRunnable(final BrowserController controller, final int messageRes) {
        this.controller = controller;
        this.messageRes = messageRes;
    }

    @Override
    public void run() {
        MainActivity activity = controller.activity;
        if (activity != null) {
            activity.popupHelper.createPopup(PopupWindowHelper.PopupWindowType.ONE_BUTTON, activity.getString(messageRes), null, false);
        }
        controller.wlanModel.resetToRoot();
    }
}
