package app.popup.actions;

import android.widget.HorizontalScrollView;

/**
 * A task that scrolls to the start of a view.
 */
public final class ScrollToStartTask implements Runnable {

    public final HorizontalScrollView scrollView;

    public ScrollToStartTask(final HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // FOCUS_LEFT jumps to the very start of the content, not by one page.
        this.scrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
    }
}
