/*
 * Event reporting whether local playback is running, as one mutable flag that toString includes
 * for logging.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class LocalPlaybackStatusChangeEvent implements BelvaLinEvent {

    public boolean playing;

    public LocalPlaybackStatusChangeEvent(boolean playing) {
        this.playing = playing;
    }

    @Override
    public String toString() {
        return "LocalPlaybackStatusChangeEvent{" +
                "playing=" + playing +
                '}';
    }
}
