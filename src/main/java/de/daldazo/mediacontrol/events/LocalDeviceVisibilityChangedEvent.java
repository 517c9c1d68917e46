/*
 * Field-less event; receivers react to its type alone, with no payload.
 */
package de.daldazo.mediacontrol.events;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class LocalDeviceVisibilityChangedEvent implements BelvaLinEvent {
}
