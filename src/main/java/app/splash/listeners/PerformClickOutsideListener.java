/*
 * Like OutsideTouchListener, but calls performClick on the view for every touch event before
 * deciding whether to consume it.
 */
package app.splash.listeners;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class PerformClickOutsideListener implements View.OnTouchListener {
    public static final PerformClickOutsideListener INSTANCE = new PerformClickOutsideListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // This runs for every MotionEvent, including down, move and up, inside or outside the
        // view, so one gesture can cause several clicks.
        view.performClick();
        Rect rect = new Rect();
        view.getLocalVisibleRect(rect);
        // Consume only touches outside the visible area of the view.
        return !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }
}
