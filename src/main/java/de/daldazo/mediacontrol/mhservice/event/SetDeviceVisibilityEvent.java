/*
 * Event carrying a single visibility flag for the device, mutable after construction.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class SetDeviceVisibilityEvent implements BelvaLinEvent {

    public boolean visible;

    public SetDeviceVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
