/*
 * Event reporting whether an internet connection is available, as one final flag.
 */
package de.daldazo.mediacontrol.events;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class InternetConnectionStateEvent implements BelvaLinEvent {

    public final boolean connected;

    public InternetConnectionStateEvent(final boolean connected) {
        this.connected = connected;
    }
}
