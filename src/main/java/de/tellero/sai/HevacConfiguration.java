/*
 * Holds a configuration record as five elements of one DataObject, from numerOfZones to
 * isRearTempAdjustable. A fresh object comes from defineFields, or an existing one can be adopted
 * and relabelled, and equals, hashCode and toString all defer to it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class HevacConfiguration implements DataObjectAccess {

	public HevacConfiguration() {
		defineFields();
	}
	
	/**
	 * Keeps a reference to the caller's object and sets its URL, so the caller sees the change. A
	 * null argument throws NullPointerException.
	 */
	public HevacConfiguration(DataObject dataObject) {
		this.dataObject = dataObject;
		dataObject.setUrl("hevacConfiguration");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	
	// Creates the data object and declares its fields.
	public final void defineFields() {
		// Each call creates a new object, so any values set on the previous one are lost.
		dataObject = new DataObject("hevacConfiguration");
		TextHelper2.addObjectElement("numerOfZones", null, 0, dataObject);

		TextHelper2.addObjectElement("numberOfRearFanSteps", null, 0, dataObject);

		TextHelper2.addObjectElement("isRhdVehicle", null, 1, dataObject);

		TextHelper2.addObjectElement("isRearExternalDisplay", null, 1, dataObject);

		TextHelper2.addObjectElement("isRearTempAdjustable", null, 1, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		HevacConfiguration other = (HevacConfiguration) obj;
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
