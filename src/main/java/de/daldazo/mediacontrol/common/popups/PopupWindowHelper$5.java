package de.daldazo.mediacontrol.common.popups;

import de.daldazo.mediacontrol.media.radiopresets.logo.popup.OnClickRadioLogoListener;

/**
 * Forwards to onCancel. With no listener it does nothing.
 */
public class PopupWindowHelper$5 implements Runnable {
    public OnClickRadioLogoListener listener;

    public PopupWindowHelper$5() {
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }
}
