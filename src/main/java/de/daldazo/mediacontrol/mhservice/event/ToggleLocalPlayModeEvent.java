/*
 * Carries no data; subscribers react to this event's type alone.
 */
package de.daldazo.mediacontrol.mhservice.event;

public class ToggleLocalPlayModeEvent implements BelvaLinEvent {
}
