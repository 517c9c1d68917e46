package view.throttle;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.view.ThrottledClickImageView;

/**
 * Task enabling the parent ThrottledClickImageView.
 */
public final class ThrottledClickReenableTask implements Runnable {

    /**
     * ImageView.
     */
    public final ThrottledClickImageView view;

    /**
     * Constructor
     *
     * @param parentView parent view
     */
    public ThrottledClickReenableTask(@NonNull final ThrottledClickImageView parentView) {
        this.view = parentView;
    }

    @Override
    public void run() {
        // Locking on the view makes clearing throttled and restoring enabled/clickable one step
        // for other code that also synchronises on the view.
        synchronized (view) {

            // update flags
            view.throttled = false;

            // update view availability
            view.setEnabled(view.enabledRequested);
            // The requested states are restored, not a fixed true, so a disable requested while
            // throttled still holds.
            view.setClickable(view.clickableRequested);
        }
    }
}
