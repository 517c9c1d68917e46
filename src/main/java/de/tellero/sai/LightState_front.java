/*
 * Holds front light states as four elements of one DataObject: lowBeamHeadlight,
 * highBeamHeadlight, fogLight and daytimeRunningLight. Objects are either built through
 * defineFields or adopted from a caller, and equals, hashCode and toString defer to the wrapped
 * object.
 */
package de.tellero.sai;

import app.text.TextHelper2;

import de.dravozo.DataObject;
import de.dravozo.util.DataObjectAccess;

public class LightState_front implements DataObjectAccess {

	public LightState_front() {
		defineFields();
	}
	
	/**
	 * Shares the caller's instance and relabels its URL. No elements are declared here, so the
	 * element set is whatever the given object already holds.
	 */
	public LightState_front(DataObject dataObject) {
		this.dataObject = dataObject;
		dataObject.setUrl("lightState_front");
	}
	 
	public DataObject dataObject;
	
	@Override
	public DataObject getDataObject() {
		return dataObject;
	}
	
	
	// Creates the data object and declares its fields.
	public final void defineFields() {
		dataObject = new DataObject("lightState_front");
		TextHelper2.addObjectElement("lowBeamHeadlight", null, 1, dataObject);

		TextHelper2.addObjectElement("highBeamHeadlight", null, 1, dataObject);

		TextHelper2.addObjectElement("fogLight", null, 1, dataObject);

		TextHelper2.addObjectElement("daytimeRunningLight", null, 1, dataObject);

	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		LightState_front other = (LightState_front) obj;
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
		// With a nulled field this returns 31, the same as any other nulled instance, which
		// matches equals treating two null fields as equal.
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
