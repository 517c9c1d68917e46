package de.daldazo.mediacontrol.mhservice;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

/**
 * Like MhEventBus$1, but run posts the event as sticky, so the bus keeps it for later subscribers.
 */
public final class MhEventBus$2 implements Runnable {

    public final BelvaLinEvent event;

    public MhEventBus$2(final BelvaLinEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        MhEventBus.eventBus.postSticky(this.event);
    }
}
