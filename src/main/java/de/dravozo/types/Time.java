/*
 * Describes a time value type that adds a local-time flag to the base type, shows that flag in its
 * text form, and adds it to the base equality and hash code.
 */
package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Time type; 'localTime' tells whether the time is local or not.
 */
public final class Time extends AbstractType {

	/**
	 * True if the time is local; set once in the constructor and never changed.
	 */
	public final boolean localTime;

	public Time(String typeName, String description, boolean optional, boolean localTime) {
		super(typeName, description, optional, 9);
		this.localTime = localTime;
	}

	@Override
	public String toString() {
		return new StringBuilder("[Time: name=")
				.append(key)
				.append(";isLocalTime=")
				.append(localTime ? "true" : "false")
				.append(";description=")
				.append((name==null) ? "<n.a.>" : name)
				.append("]")
				.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		Time that = (Time) obj;
		if (localTime != that.localTime) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Folds in the flag with the same two constants Boolean.hashCode uses, so instances that
		// are equal also hash equally.
		result = prime * result + (localTime ? 1231 : 1237);
		return result;
	}
}
