/*
 * Sets the tablet presenter's subscreenActive back to false, undoing the flag set by
 * EnableTabletFlagRunnable, but leaves the volume bar timer untouched.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.MainActivityPresenterTablet;

public final class ClearTabletFlagRunnable implements Runnable {
    public final MainActivityPresenterTablet presenter;

    public ClearTabletFlagRunnable(MainActivityPresenterTablet mainActivityPresenterTablet) {
        this.presenter = mainActivityPresenterTablet;
    }

    @Override
    public final void run() {
        this.presenter.subscreenActive = false;
    }
}
