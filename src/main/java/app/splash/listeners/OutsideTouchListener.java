/*
 * Touch interceptor that lets through touches inside a view's visible area and consumes those
 * outside it.
 */
package app.splash.listeners;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class OutsideTouchListener implements View.OnTouchListener {
    public static final OutsideTouchListener INSTANCE = new OutsideTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Rect rect = new Rect();
        // The rectangle is in view-local coordinates, as are getX and getY. The casts truncate, so
        // x 10.9 becomes 10. Rect.contains excludes the right and bottom edges, so x equal to
        // rect.right counts as outside.
        view.getLocalVisibleRect(rect);
        // Consume only touches outside the visible area of the view.
        return !rect.contains((int) motionEvent.getX(), (int) motionEvent.getY());
    }
}
