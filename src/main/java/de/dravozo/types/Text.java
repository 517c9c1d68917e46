package de.dravozo.types;

import de.dravozo.types.impl.AbstractType;

/**
 * Text type with an optional regular expression.
 */

public final class Text extends AbstractType {
	
	/** 
	 * The regular expression for the text type, or null.
	 */
	public String regExp;
	
	/**
	 * Constructs a new Text-Type.
	 * @param typeName
	 * The symbolic name of the type.
	 * @param description
	 * The description of the type.
	 * @param optional
	 * True if the described item is optional.
	 * @param regExp
	 * The regular expression constraint or null if no expression is supplied.
	 */
	public Text(String typeName, String description, boolean optional, String regExp) {
		// regExp is stored as given and not compiled or checked here. It is public and mutable, so
		// equals and hashCode can change later.
		super(typeName, description, optional, 8);
		this.regExp = regExp;
	}

	@Override
	public String toString() {
		// The regExp part is left out completely when it is null.
		return new StringBuilder("[Text: name=")
				.append(key)
				.append((regExp==null) ? "" : new StringBuilder(";regExp=").append(regExp).toString())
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
		Text that = (Text) obj;
		// Two null expressions count as equal. Otherwise the strings are compared exactly, not by
		// what they match.
		if (regExp == null) {
			if (that.regExp != null) {
				return false;
			}
		} else if (!regExp.equals(that.regExp)) {
			return false;
		}
		return true;
	}


	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + ((regExp == null) ? 0 : regExp.hashCode());
		return result;
	}
	
}
