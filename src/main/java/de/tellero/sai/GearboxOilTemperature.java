/*
 * Holds a gearbox oil temperature as the single "gearboxOilTemp" element of a wrapped DataObject,
 * which is either built fresh or adopted from a caller.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class GearboxOilTemperature implements DataObjectAccess {

	public GearboxOilTemperature() {
		defineFields();
	}
	
	public GearboxOilTemperature(DataObject dataObject) {
		this.dataObject = dataObject;
		dataObject.setUrl("gearboxOilTemperature");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	
	// Creates the data object and declares its fields.
	public final void defineFields() {
		// Replaces any current object, so a second call discards earlier values. The method is
		// final because the constructor calls it, and an override would run before a subclass's
		// own fields are set.
		dataObject = new DataObject("gearboxOilTemperature");
		TextHelper2.addObjectElement("gearboxOilTemp", null, 0, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes keeps a subclass from matching this type, so equals stays
		// symmetric.
		if (getClass() != obj.getClass())
			return false;
		GearboxOilTemperature other = (GearboxOilTemperature) obj;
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
