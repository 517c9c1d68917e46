package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

import java.util.Vector;

/**
 * Type whose value is one of a number of symbolic members.
 */

public final class Enumeration extends AbstractType {
	
	/**
	 * All members.
	 */
	public final Vector<String> members = new Vector<String>();

	/**
	 * The labels for the members.
	 */
	public final Vector<String> labels = new Vector<String>();

	/**
	 * Constructs a new Enumeration-Type with no members.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 */
	public Enumeration(String typeName, String description, boolean optional) {
		// members and labels start empty and are filled by callers through the public vectors.
		// Both take part in equals and hashCode.
		super(typeName, description, optional, 4);
	}

	@Override
	public String toString() {
		StringBuffer retVal = new StringBuffer(100);
		retVal.append(new StringBuilder("[Enumeration: name=")
					.append(key)
					.append(";size=")
					.append(members.size())
					.append(";members=")
					.toString());
		if (members.size() > 0) {
			for (int i = 0; i < (members.size() - 1); i++) {
				retVal.append(members.elementAt(i).toString() + "|");
			}
			retVal.append(members.elementAt(members.size() - 1).toString() + ")]");
		} else {
			retVal.append("<none>)]");
		}
		return retVal.toString();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		Enumeration that = (Enumeration) obj;
		// Both vectors are compared element by element in order.
		if (!labels.equals(that.labels)) {
			return false;
		}
		if (!members.equals(that.members)) {
			return false;
		}
		return true;
	}

	/**
	 * Changing members or labels after insertion into a hash table changes this value.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + labels.hashCode();
		result = prime * result + members.hashCode();
		return result;
	}
	
}
