package de.daldazo.mediacontrol.mhservice;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

/**
 * Like PostEventRunnable, but run posts the event as sticky, so the bus keeps it for later subscribers.
 */
public final class PostStickyEventRunnable implements Runnable {

    public final BelvaLinEvent event;

    public PostStickyEventRunnable(final BelvaLinEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        MhEventBus.eventBus.postSticky(this.event);
    }
}
