/*
 * Wraps one DataObject that carries a gear transmission mode in its "mode" element, and lists the
 * possible positions in a nested enumeration. The object is either built fresh through
 * defineFields or adopted from a caller, and equality, hashing and text all defer to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class GearTransmissionMode implements DataObjectAccess {

	public GearTransmissionMode() {
		defineFields();
	}
	
	/**
	 * Keeps the given object itself and relabels its URL, so the caller's instance changes too. A
	 * null argument throws NullPointerException, and no fields are declared here.
	 */
	public GearTransmissionMode(DataObject dataObject) {
		this.dataObject = dataObject;
		dataObject.setUrl("gearTransmissionMode");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	public enum ModeEnumeration {
		NO_POSITION,
		POSITION_P,
		POSITION_R,
		POSITION_N,
		POSITION_D,
		POSITION_S,
		POSITION_M_TAP,
		POSITION_M_BRIEF,
		POSITION_E,
		POSITION_B,
		POSITION_M_S,
		POSITION_S_PLUS,
		POSITION_M_S_PLUS,
		NO_DATA}

	// Creates the data object and declares its fields.
	public final void defineFields() {
		dataObject = new DataObject("gearTransmissionMode");
		TextHelper2.addObjectElement("mode", null, 4, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		GearTransmissionMode other = (GearTransmissionMode) obj;
		if (this.dataObject == null) {
			if (other.dataObject != null)
				return false;
		} else if (!this.dataObject.equals(other.dataObject))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Yields 31 * 1 plus the object's hash, or exactly 31 once the public field has been set
		// to null.
		result = prime * result + ((this.dataObject == null) ? 0 : this.dataObject.hashCode());
		return result;
	}

	@Override
	public String toString() {
		if (this.dataObject == null)
			return super.toString();
		return this.dataObject.toString(); 
	}

}
