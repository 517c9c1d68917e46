/*
 * Restarts the activity's volume-bar show animation on click: a still-running animator is
 * cancelled, then a new set from the presenter replaces it in the shared activity field and
 * starts.
 */
package app.map.listeners;

import android.view.View;

import de.daldazo.mediacontrol.common.activity.RseActivity;

public final class AnimatorStartClickListener implements View.OnClickListener {

    public final RseActivity activity;

    public AnimatorStartClickListener(RseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Cancelling first keeps two show animations from running at once; the null check covers
        // the first click, before any animator exists.
        if (this.activity.volumeBarAnimator != null && this.activity.volumeBarAnimator.isStarted()) {
            this.activity.volumeBarAnimator.cancel();
        }

        this.activity.volumeBarAnimator = this.activity.presenter.createShowSet();
        this.activity.volumeBarAnimator.start();
    }
}
