/*
 * Keeps at most one 4000 ms FullScreenCountDownTimer pending. start cancels and drops any previous
 * timer before creating and starting a new one, and cancel clears the field so repeated calls do
 * nothing.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.os.CountDownTimer;

public class FullScreenFragmentTrigger {
    public CountDownTimer timer = null;
    public LocalModeFragmentSwitch fragmentSwitch;

    public FullScreenFragmentTrigger(LocalModeFragmentSwitch fragmentSwitch) {
        this.fragmentSwitch = fragmentSwitch;
    }

    public void start() {

        cancel();

        timer = new FullScreenCountDownTimer(this, 4000L, 4000L);

        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
