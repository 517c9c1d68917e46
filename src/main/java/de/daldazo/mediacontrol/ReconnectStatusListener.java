package de.daldazo.mediacontrol;

import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;

/**
 * Listener installed by onVolumeChanged (the reconnect button). On success it returns to the splash screen without the
 * screenShown flag, and a loss goes to the connection monitor. Closed and failed are ignored.
 */
public class ReconnectStatusListener implements OnMibConnectionStatusChangedListener {

    public final AbstractMainActivityPresenter presenter;

    public ReconnectStatusListener(final AbstractMainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void connectionClosed() {
    }

    @Override
    public void connectionLost() {
        presenter.connectionLost();
    }

    @Override
    public void connectionEstablished() {
        // Same lock order and availability guard as the presenter's own callbacks.
        presenter.acquireReadLocks();
        try {
            if (presenter.isUnavailable()) {
                return;
            }

            presenter.activity.returnToSplashscreen(false);
        } finally {
            presenter.releaseReadLocks();
        }
    }

    @Override
    public void connectionFailed(final Exception e) {
    }
}
