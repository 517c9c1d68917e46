package de.daldazo.mediacontrol.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import view.throttle.ThrottledClickReenableTask;

/**
 * Image view which can disable itself for a short period
 * by calling {@link #throttle()}.
 * When you want disable/enable the image view,
 * call {@link #setEnabled(boolean)} or
 * call {@link #setClickable(boolean)}.
 */
public class ThrottledClickImageView extends AppCompatImageView {

    /**
     * Initialised after the superclass constructor, so these capture the state set from XML
     * attributes.
     */
    public boolean enabledRequested = this.isEnabled();
    public boolean clickableRequested = this.isClickable();
    public boolean throttled = false;

    public ThrottledClickImageView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * While throttled, the request is stored but applied as false.
     */
    @Override
    public synchronized void setClickable(final boolean clickable) {
        super.setClickable(!throttled && clickable);
        clickableRequested = clickable;
    }

    @Override
    public synchronized void setEnabled(final boolean enabled) {
        super.setEnabled(!throttled && enabled);
        enabledRequested = enabled;
    }

    /**
     * Needs the view attached, since getHandler is null otherwise; only enabled is forced off, and
     * a reenable task is posted 500 ms later.
     */
    public synchronized void throttle() {
        throttled = true;
        super.setEnabled(false);
        getHandler().postDelayed(new ThrottledClickReenableTask(this), 500);

    }
}
