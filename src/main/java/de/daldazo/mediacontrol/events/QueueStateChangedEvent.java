/*
 * Event carrying a queue display state (hidden, medium or max) and the queue's size; both fields
 * are public and can be changed after construction.
 */
package de.daldazo.mediacontrol.events;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class QueueStateChangedEvent implements BelvaLinEvent {

    public int queueSize;

    public enum QueueState {
        HIDDEN,
        MEDIUM_MODE,
        MAX_MODE
    }

    public QueueState state;

    public QueueStateChangedEvent(final QueueState state, final int queueSize) {
        this.queueSize = 0;
        this.queueSize = queueSize;
        this.state = state;
    }
}
