/*
 * Event carrying one visibility flag, set at construction and mutable afterwards.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class MediaVisibilityEvent implements BelvaLinEvent {

    public boolean visible;

    public MediaVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
