/*
 * On click, replays the volume-bar show animation held by the activity, cancelling one that is
 * still started and storing a newly built set from the presenter before starting it.
 */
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
        if (this.activity.volumeBarAnimator != null && this.activity.volumeBarAnimator.isStarted()) {
            this.activity.volumeBarAnimator.cancel();
        }

        // Stored back into the activity field so the next click, here or from any other listener
        // sharing that field, can find and cancel it.
        this.activity.volumeBarAnimator = this.activity.presenter.createShowSet();
        this.activity.volumeBarAnimator.start();
    }
}
