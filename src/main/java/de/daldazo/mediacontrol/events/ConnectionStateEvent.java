package de.daldazo.mediacontrol.events;

import app.text.TextHelper2;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class ConnectionStateEvent implements BelvaLinEvent {
    public BelvaLinConnectionState connectionState;
    /**
     * Shared default of not connected with MIB_STD_LE41. connectionState is public and mutable,
     * so any change shows up for every user of this instance.
     */
    public static final ConnectionStateEvent INITIAL_STATE = new ConnectionStateEvent(new BelvaLinConnectionState(false, BelvaLinFeaturesMatrix.MIB_STD_LE41));

    public ConnectionStateEvent(BelvaLinConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    @Override
    public String toString() {
        return TextHelper2.newBuilder("[").append(ConnectionStateEvent.class.getSimpleName()).append(": ").append("connectionState=").append(connectionState).append("]").toString();
    }
}
