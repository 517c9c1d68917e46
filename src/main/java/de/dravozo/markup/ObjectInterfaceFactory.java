/*
 * Holds two fixed lists of names, one for modes and one for scopes.
 */
package de.dravozo.markup;

public class ObjectInterfaceFactory {

	public static final String[] modes = {"static", "dynamic", "event"};
	public static final String[] scopes = {"global", "session"};

}
