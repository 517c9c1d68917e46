package app.splash.listeners;

import de.daldazo.mediacontrol.MainActivityPresenterTablet;

public final class EnableTabletFlagTask implements Runnable {
    public final MainActivityPresenterTablet presenter;

    public EnableTabletFlagTask(MainActivityPresenterTablet mainActivityPresenterTablet) {
        this.presenter = mainActivityPresenterTablet;
    }

    @Override
    public final void run() {
        // The flag is set only after openSubscreen returns.
        this.presenter.activity.openSubscreen();
        this.presenter.subscreenActive = true;
    }
}
