/*
 * Minimal contract for stack entries: each says whether it is available.
 */
package de.daldazo.mediacontrol.media.stack;

public interface ActionStackElement
{
	boolean isAvailable();
}
