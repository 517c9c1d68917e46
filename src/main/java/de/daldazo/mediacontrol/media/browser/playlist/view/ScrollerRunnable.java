/*
 * Scrolls the queue view one item per run, up when scrollUp is set and down otherwise, only while
 * a drag is active and the view holds a scroll timer.
 */
package de.daldazo.mediacontrol.media.browser.playlist.view;

/**
 * Scrolls to the next/previous item given by scroll direction.
 */
public class ScrollerRunnable implements Runnable {
    /**
     * Must be set before run; its queueView and scrollUp drive the scroll.
     */
    public QueueView.ScrollerTimer scrollerTimer;

    @Override
    public void run() {
        QueueView.ScrollerTimer thisTimer = scrollerTimer;
        QueueView queueView = thisTimer.queueView;
        int multiplier;

        if (queueView.scrollTimer != null && queueView.dragging) {
            multiplier = thisTimer.scrollUp ? -1 : 1;
            queueView.smoothScrollByOffset(multiplier);
        }
    }
}
