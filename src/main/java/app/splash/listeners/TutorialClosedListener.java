package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenActivity;
import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;
import de.daldazo.mediacontrol.preferences.TutorialDialogFragment;

public final class TutorialClosedListener implements AbstractTutorialDialogFragment.OnTutorialClosedListener {
    public final SplashscreenActivity activity;
    public final TutorialDialogFragment tutorialDialog;

    public TutorialClosedListener(SplashscreenActivity splashscreenActivity, TutorialDialogFragment tutorialDialogFragment) {
        this.activity = splashscreenActivity;
        this.tutorialDialog = tutorialDialogFragment;
    }

    @Override
    public final void onTutorialClosed() {
        // tutorialActive is reset before the dialog's listener reference is cleared. After that the
        // dialog no longer refers to this listener.
        this.activity.presenter.tutorialActive = false;
        this.tutorialDialog.closedListener = null;
    }
}
