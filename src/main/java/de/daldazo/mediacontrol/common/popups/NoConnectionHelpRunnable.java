package de.daldazo.mediacontrol.common.popups;

/**
 * The help action of the no-connection popup: opens the first connection step.
 */
public final class NoConnectionHelpRunnable implements Runnable {

    public final NoConnectionPopupHelper helper;

    public NoConnectionHelpRunnable(NoConnectionPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        helper.showStep(0);
    }
}
