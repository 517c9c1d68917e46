package app.popup.actions;

import android.widget.HorizontalScrollView;

/**
 * A task that scrolls to the end of a view.
 */
public final class ScrollToEndTask implements Runnable {

    public final HorizontalScrollView scrollView;

    public ScrollToEndTask(final HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // FOCUS_RIGHT jumps to the far end of the content, not by one page.
        this.scrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }
}
