/*
 * Event wrapping an exception reported as a data error; the field is final and toString embeds the
 * exception's own string form.
 */
package de.daldazo.mediacontrol.events;

import app.text.TextHelper2;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class DataErrorEvent implements BelvaLinEvent {

    public final Exception exception;

    public DataErrorEvent(final Exception exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return TextHelper2.newBuilder("DataErrorEvent{")
                .append("exception=").append(exception)
                .append('}').toString();
    }
}
