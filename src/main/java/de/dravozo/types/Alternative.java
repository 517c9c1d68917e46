package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

import java.util.Vector;

/**
 * Type whose value is one of a number of choices.
 */
public final class Alternative extends AbstractType {

	/**
	 * All choices.
	 */
	public final Vector<String> choices = new Vector<String>();

	/**
	 * The labels for the choices.
	 */
	public final Vector<String> labels = new Vector<String>();

	/**
	 * Constructs a new Alternative-Type with no choices.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 */
	public Alternative(String typeName, String description, boolean optional) {
		// choices and labels start empty and are filled by callers through the public vectors.
		// Both take part in equals and hashCode.
		super(typeName, description, optional, 2);
	}

	@Override
	public String toString() {
		StringBuffer retVal = new StringBuffer(100);
		retVal.append(new StringBuilder("[Alternative: name=")
				.append(key)
				.append(";size=")
				.append(choices.size())
				.append(";choices=")
				.toString());
		if (choices.size() > 0) {
			for (int i = 0; i < (choices.size() - 1); i++) {
				retVal.append(choices.elementAt(i).toString() + "|");
			}
			retVal.append(choices.elementAt(choices.size() - 1).toString() + ")]");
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
		Alternative that = (Alternative) obj;
		// Vector.equals compares in order, so the same choices in a different order are not equal.
		if (!choices.equals(that.choices)) {
			return false;
		}
		if (!labels.equals(that.labels)) {
			return false;
		}
		return true;
	}

	/**
	 * Built from the same two vectors as equals. Adding to them after insertion into a hash table
	 * changes the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + choices.hashCode();
		result = prime * result + labels.hashCode();
		return result;
	}

	
}
