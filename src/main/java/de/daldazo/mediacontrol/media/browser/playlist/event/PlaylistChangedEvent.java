/*
 * Empty event class with no fields, so its type alone carries the meaning.
 */
package de.daldazo.mediacontrol.media.browser.playlist.event;

public class PlaylistChangedEvent {
    
}
