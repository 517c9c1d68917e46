/*
 * Opens the full-screen player when its countdown ends and clears the trigger's timer field, so
 * the trigger holds no finished timer.
 */
package de.daldazo.mediacontrol.media.localmode;

import android.os.CountDownTimer;

public class FullScreenCountDownTimer extends CountDownTimer {
    public final FullScreenFragmentTrigger trigger;

    @Override
    public void onFinish() {
        trigger.fragmentSwitch.showFragment(FragmentType.FULLSCREEN_PLAYER);
        trigger.timer = null;
    }

    public FullScreenCountDownTimer(FullScreenFragmentTrigger trigger, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.trigger = trigger;
    }

    @Override
    public void onTick(long millisUntilFinished) {}
}
