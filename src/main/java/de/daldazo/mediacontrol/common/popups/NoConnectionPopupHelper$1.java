package de.daldazo.mediacontrol.common.popups;

/**
 * The help action of the no-connection popup: opens the first connection step.
 */
public final class NoConnectionPopupHelper$1 implements Runnable {

    public final NoConnectionPopupHelper helper;

    public NoConnectionPopupHelper$1(NoConnectionPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.showStep(0);
    }
}
