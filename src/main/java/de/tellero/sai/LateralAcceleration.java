/*
 * Wraps a DataObject with one "lateralAcceleration" element, which has the same name as the object
 * itself. The no-argument constructor declares that element directly, with no separate method to
 * rebuild it.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class LateralAcceleration implements DataObjectAccess {

	public LateralAcceleration() {
		// The object is built inline, so the only way to get fresh fields is to create a new
		// instance.
		dataObject = new DataObject("lateralAcceleration");
		TextHelper2.addObjectElement("lateralAcceleration", null, 0, dataObject);
	}
	
	public LateralAcceleration(DataObject dataObject) {
		this.dataObject = dataObject;
		// Sets the URL on the caller's own object, and passing null throws NullPointerException.
		dataObject.setUrl("lateralAcceleration");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LateralAcceleration other = (LateralAcceleration) obj;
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
