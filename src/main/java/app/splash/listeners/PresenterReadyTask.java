/*
 * Confirms the user's agreement: it closes popups, sets the application-wide agreementAccepted
 * flag, clears the presenter's agreementRequired flag and disables the activity's buttons.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.SplashscreenPresenter;
import de.daldazo.mediacontrol.common.application.RseApplication;

import java.util.Objects;

public final class PresenterReadyTask implements Runnable {
    public final SplashscreenActivity activity;

    public PresenterReadyTask(SplashscreenActivity splashscreenActivity) {
        this.activity = splashscreenActivity;
    }

    @Override
    public final void run() {
        SplashscreenActivity splashscreenActivity = this.activity;
        splashscreenActivity.popupHelper.dismissAll();
        SplashscreenPresenter presenter = splashscreenActivity.presenter;
        // Throws NullPointerException if the activity has no presenter. Popups are already
        // dismissed by then, but no flag has changed yet.
        Objects.requireNonNull(presenter);
        // Both the global flag and the required flag are set before the connection starts.
        RseApplication.agreementAccepted = true;
        presenter.agreementRequired = false;
        splashscreenActivity.disableButtons();
    }
}
