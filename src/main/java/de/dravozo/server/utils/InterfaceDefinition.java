package de.dravozo.server.utils;

public class InterfaceDefinition {
	
	@Override
	public String toString() {
		new StringBuilder().append("[InterfaceDefinition: Interfaces=");
		// Always fails with a NullPointerException.
		throw null;
	}

}
