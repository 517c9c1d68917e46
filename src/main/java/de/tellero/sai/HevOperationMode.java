/*
 * Wraps a DataObject whose single "mode" element holds an operation mode, with the choices from
 * NO_DATA to HYBRID_SPORT listed in ModeEnumeration. The object is either built fresh through
 * defineFields or adopted from the caller, and equality, hashing and text defer to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class HevOperationMode implements DataObjectAccess {

	public HevOperationMode() {
		defineFields();
	}
	
	/**
	 * defineFields is skipped here, so the element set is whatever the given object already
	 * carries.
	 */
	public HevOperationMode(DataObject dataObject) {
		this.dataObject = dataObject;
		dataObject.setUrl("hevOperationMode");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	public enum ModeEnumeration {
		NO_DATA,
		EV,
		HYBRID,
		SUSTAINING,
		CHARGING,
		SOC_CONTROL,
		HYBRID_SPORT}

	// Creates the data object and declares its fields.
	public final void defineFields() {
		dataObject = new DataObject("hevOperationMode");
		TextHelper2.addObjectElement("mode", null, 4, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact runtime classes are compared, so this wrapper never equals a different wrapper
		// type, even one over the same data object.
		if (getClass() != obj.getClass())
			return false;
		HevOperationMode other = (HevOperationMode) obj;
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
