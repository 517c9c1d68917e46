package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Object type referring to the type named by typeRef.
 */

public final class ObjectEntity extends AbstractType {
	
	/**
	 * The symbolic name of the referenced type, or null.
	 */
	public String typeRef = null;
	
	/**
	 * Constructs a new ObjectEntity-Type.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 * @param typeRef
	 * the symbolic name of the referenced type.
	 */
	public ObjectEntity(String typeName, String description, boolean optional, String typeRef) {
		// typeRef is public and not final. Changing it later alters equals and hashCode for an
		// object already stored in a hash table.
		super(typeName, description, optional, 6);
		this.typeRef = typeRef;
	}

	@Override
	public String toString() {
		// The typeRef part is left out completely when it is null.
		return new StringBuilder("[ObjectEntity: name=")
				.append(key)
				.append((typeRef==null) ? "" : new StringBuilder(";typeRef=").append(typeRef).toString())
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
		ObjectEntity that = (ObjectEntity) obj;
		// Two null typeRefs count as equal.
		if (typeRef == null) {
			if (that.typeRef != null) {
				return false;
			}
		} else if (!typeRef.equals(that.typeRef)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((typeRef == null) ? 0 : typeRef.hashCode());
		return result;
	}
	
}
