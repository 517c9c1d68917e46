/*
 * Starts the activity's volume bar timer, then marks the tablet presenter's subscreen as active;
 * ClearTabletFlagRunnable and ResetTabletFlagRunnable set the flag back to false.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.MainActivityPresenterTablet;

public final class EnableTabletFlagRunnable implements Runnable {
    public final MainActivityPresenterTablet presenter;

    public EnableTabletFlagRunnable(MainActivityPresenterTablet mainActivityPresenterTablet) {
        this.presenter = mainActivityPresenterTablet;
    }

    @Override
    public final void run() {
        this.presenter.activity.startVolumeBarTimer();
        this.presenter.subscreenActive = true;
    }
}
