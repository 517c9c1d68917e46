package de.dravozo.server.utils;

public class InterfaceDefinition {
	
	@Override
	public String toString() {
		// Always fails with a NullPointerException.
		throw null;
	}

}
