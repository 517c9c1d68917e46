package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Binary type with a given encoding.
 */
public final class Binary extends AbstractType {

	/**
	 * The encoding of the binary content.
	 */
	public final String encoding;


	/**
	 * Constructs a new Binary-Type.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 * @param encoding
	 * The encoding scheme as string.
	 */
	public Binary(String typeName, String description, boolean optional, String encoding) {
		// encoding may be null, which toString prints as "null". No method shown here compares or
		// hashes it.
		super(typeName, description, optional, 3);
		this.encoding = encoding;
	}

	@Override
	public String toString() {
		return new StringBuilder("[Binary: name=").append(key).append(", encoding=").append(encoding).append("]").toString();
	}
}
