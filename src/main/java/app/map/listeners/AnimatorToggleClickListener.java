package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.RseActivity;

public final class AnimatorToggleClickListener implements View.OnClickListener {

    public final RseActivity activity;

    public AnimatorToggleClickListener(RseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancels a running animator before replacing it, so repeated clicks don't leave the old
        // animation running.
        if (this.activity.animator != null && this.activity.animator.isStarted()) {
            this.activity.animator.cancel();
        }

        this.activity.animator = this.activity.presenter.createAnimator();
        this.activity.animator.start();
    }
}
