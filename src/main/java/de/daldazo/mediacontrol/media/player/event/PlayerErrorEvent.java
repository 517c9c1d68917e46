/*
 * Event with no fields; only its type carries meaning.
 */
package de.daldazo.mediacontrol.media.player.event;

import de.daldazo.mediacontrol.mhservice.event.BelvaLinEvent;

public class PlayerErrorEvent implements BelvaLinEvent
{
}
