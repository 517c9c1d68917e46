package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Activity type without further attributes.
 */
public final class Activity extends AbstractType {

	/**
	 * Constructs a new Activity-type.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description for this type.
	 * @param optional
	 * True if the described item is optional.
	 */
	public Activity(String typeName, String description, boolean optional) {
		// Has no fields of its own, so equals and hashCode are the ones from AbstractType.
		super(typeName, description, optional, 1);
	}

	@Override
	public String toString() {
		return new StringBuilder("[Activity: name=")
				.append(key)
				.append(";description=")
				.append(name == null ? "<n.a.>" : name)
				.append("]")
				.toString();
	}
}
