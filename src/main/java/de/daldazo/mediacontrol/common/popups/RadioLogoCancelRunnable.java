/*
 * Forwards a cancel to the radio-logo listener held in the public listener field; if no listener
 * has been set, running it does nothing.
 */
package de.daldazo.mediacontrol.common.popups;

import de.daldazo.mediacontrol.media.radiopresets.logo.popup.OnClickRadioLogoListener;

public class RadioLogoCancelRunnable implements Runnable {
    public OnClickRadioLogoListener listener;

    public RadioLogoCancelRunnable() {
    }

    @Override
    public void run() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }
}
