/*
 * Event carrying a position update: longitude, latitude and a timestamp, all final and set once by
 * the constructor, which takes longitude before latitude. toString prints the three values in that
 * same order.
 */
package de.daldazo.mediacontrol.events;

import app.text.TextHelper2;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class CurrentPositionUpdateEvent implements BelvaLinEvent {

    public final double longitude;
    public final double latitude;
    public final long timestamp;

    public CurrentPositionUpdateEvent(final double longitude, final double latitude, final long timestamp) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return TextHelper2.newBuilder("CurrentPositionUpdateEvent{")
                .append("longitude=").append(longitude)
                .append(", latitude=").append(latitude)
                .append(", timestamp=").append(timestamp)
                .append('}').toString();
    }
}
