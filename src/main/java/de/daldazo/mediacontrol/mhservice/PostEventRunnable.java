/*
 * Posts its event to the shared MhEventBus as a non-sticky event when an executor runs it.
 */
package de.daldazo.mediacontrol.mhservice;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public final class PostEventRunnable implements Runnable {

    public final BelvaLinEvent event;

    public PostEventRunnable(BelvaLinEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        MhEventBus.eventBus.post(this.event);
    }
}
