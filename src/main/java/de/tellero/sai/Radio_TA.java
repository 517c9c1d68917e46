package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class Radio_TA implements DataObjectAccess {

	public DataObject taData;

	/**
	 * Constructs a new Radio_TA object.
	 */
	public Radio_TA () {
		initialize();
	}

	/**
	 * Constructor with data object as argument.
	 * @param tA data object to wrap.
	 */
	public Radio_TA (DataObject tA) {
		// A null argument throws NullPointerException on the next line.
		taData = tA;
		taData.setUrl("Radio_TA");
	}

	/**
	 * Returns the internal data object.
	 * @return internal data object.
	 */
	@Override
	public DataObject getDataObject() {
		return taData;
	}

	/**
	 * Initialize member data.
	 */
	public final void initialize() {
		// All three elements start with null values: Frequency with code 0, Active with 1 and
		// StationName with 8. No typed accessors exist here, so callers go through the object
		// returned by getDataObject().
		taData = new DataObject("Radio_TA");
		TextHelper2.addObjectElement("Frequency", null, 0, taData);
		TextHelper2.addObjectElement("Active", null, 1, taData);
		TextHelper2.addObjectElement("StationName", null, 8, taData);
	}

	/**
	 * Hash and equality follow the wrapped object.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((taData == null) ? 0 : taData.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Radio_TA other = (Radio_TA) obj;
		if (taData == null) {
			if (other.taData != null)
				return false;
		} else if (!taData.equals(other.taData))
			return false;
		return true;
	}

	public String toString() {
		if (taData == null)
			return super.toString();
		return taData.toString();
	}
}
