/*
 * Image view that spins itself as a loading indicator. startSpinning runs an endless linear
 * rotation around the view's centre, and stopSpinning clears it. setVisibility pauses a running
 * spin while the view is hidden and restarts it once the view is visible again.
 */
package de.daldazo.mediacontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.TimeUnit;

public class LoadingIndicatorImageView extends AppCompatImageView {

    public boolean spinning;
    public boolean resumeWhenVisible;


    public LoadingIndicatorImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public void startSpinning() {
        RotateAnimation rotation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(TimeUnit.SECONDS.toMillis(2));
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setFillAfter(true);
        startAnimation(rotation);
        spinning = true;
    }

    public void stopSpinning() {
        clearAnimation();
        spinning = false;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view while it spins sets resumeWhenVisible, and hiding it again keeps the
        // flag set. The next visible call then clears the flag and restarts the spin, for example
        // spinning, then GONE, then VISIBLE resumes the rotation.
        if (visibility != VISIBLE && (spinning || resumeWhenVisible)) {
            resumeWhenVisible = true;
            stopSpinning();
        } else if (resumeWhenVisible) {
            resumeWhenVisible = false;
            startSpinning();
        }
    }
}
