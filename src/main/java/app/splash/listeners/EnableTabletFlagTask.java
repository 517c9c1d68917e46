package app.splash.listeners;

import de.daldazo.mediacontrol.MainActivityPresenterTablet;

public final class EnableTabletFlagTask implements Runnable {
    public final MainActivityPresenterTablet presenter;

    public EnableTabletFlagTask(MainActivityPresenterTablet mainActivityPresenterTablet) {
        this.presenter = mainActivityPresenterTablet;
    }

    @Override
    public final void run() {
        // The flag is set only after the volume bar timer is started.
        this.presenter.activity.startVolumeBarTimer();
        this.presenter.subscreenActive = true;
    }
}
