package de.daldazo.mediacontrol.common.util;

/**
 * Base class of the system UI hiders; see {@link SystemUiHiderBase} and
 * {@link SystemUiHiderHoneycomb}.
 */
public abstract class SystemUiHider {
	/**
	 * A callback interface used to listen for system UI visibility changes.
	 */
	public interface OnVisibilityChangeListener {
	}

}
